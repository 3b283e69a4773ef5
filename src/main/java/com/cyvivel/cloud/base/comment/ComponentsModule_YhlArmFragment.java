/*
 * Registers YhlArmFragment for dagger.android injection. It declares a subcomponent for the
 * fragment and binds its factory under the fragment's class in the including component's injector
 * map.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Thirtysevensafe.YhlArmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlArmFragment method.
 */
@Module(subcomponents = ComponentsModule_YhlArmFragment.YhlArmFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlArmFragment {
  private ComponentsModule_YhlArmFragment() {}

  /**
   * Keyed by the fragment class, so only one binding for YhlArmFragment may exist in a graph.
   */
  @Binds
  @IntoMap
  @ClassKey(YhlArmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YhlArmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YhlArmFragmentSubcomponent extends AndroidInjector<YhlArmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YhlArmFragment> {}
  }
}
