/*
 * Provides the dagger.android entry for YhlCollectFragment. Its subcomponent's factory is bound
 * into the parent component's map under the fragment class, so the fragment can be injected
 * wherever this module is installed.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.collect.YhlCollectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlCollectFragment method.
 */
@Module(subcomponents = ComponentsModule_YhlCollectFragment.YhlCollectFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlCollectFragment {
  private ComponentsModule_YhlCollectFragment() {}

  /**
   * A duplicate key for YhlCollectFragment anywhere in the same graph would be reported as a
   * Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(YhlCollectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YhlCollectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YhlCollectFragmentSubcomponent extends AndroidInjector<YhlCollectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YhlCollectFragment> {}
  }
}
