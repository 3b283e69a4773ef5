/*
 * Makes YhlArmingFragment injectable through dagger.android. The module declares the fragment's
 * subcomponent and adds its factory to the parent graph's class-keyed map, which requires the
 * parent component to include this module.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Thirtysevensafe.YhlArmingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlArmingFragment method.
 */
@Module(subcomponents = ComponentsModule_YhlArmingFragment.YhlArmingFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlArmingFragment {
  private ComponentsModule_YhlArmingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YhlArmingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YhlArmingFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent receives the fragment through the factory's create call and injects its
   * members using the parent component's bindings.
   */
  @Subcomponent
  public interface YhlArmingFragmentSubcomponent extends AndroidInjector<YhlArmingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YhlArmingFragment> {}
  }
}
