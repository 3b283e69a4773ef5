/*
 * Registers YhlHistoryFragment for dagger.android injection. It declares a subcomponent for the
 * fragment and puts that subcomponent's factory into the including component's map under the
 * fragment class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.history.YhlHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlHistoryFragment method.
 */
@Module(subcomponents = ComponentsModule_YhlHistoryFragment.YhlHistoryFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlHistoryFragment {
  private ComponentsModule_YhlHistoryFragment() {}

  /**
   * Only one binding per class key is allowed in a graph, so YhlHistoryFragment must not be bound
   * by another module.
   */
  @Binds
  @IntoMap
  @ClassKey(YhlHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YhlHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YhlHistoryFragmentSubcomponent extends AndroidInjector<YhlHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YhlHistoryFragment> {}
  }
}
