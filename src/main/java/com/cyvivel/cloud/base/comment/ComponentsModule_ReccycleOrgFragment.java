/*
 * Declares the Dagger Android subcomponent that injects ReccycleOrgFragment and contributes its
 * factory to the class-keyed injector-factory map used to route injection by an instance's class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.recycle.ReccycleOrgFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the reccycleOrgFragment method.
 */
@Module(subcomponents = ComponentsModule_ReccycleOrgFragment.ReccycleOrgFragmentSubcomponent.class)
public abstract class ComponentsModule_ReccycleOrgFragment {
  /**
   * Keeps the abstract module from being instantiated.
   */
  private ComponentsModule_ReccycleOrgFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReccycleOrgFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReccycleOrgFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the fragment's injected members resolve only from parent-component
   * bindings.
   */
  @Subcomponent
  public interface ReccycleOrgFragmentSubcomponent extends AndroidInjector<ReccycleOrgFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReccycleOrgFragment> {}
  }
}
