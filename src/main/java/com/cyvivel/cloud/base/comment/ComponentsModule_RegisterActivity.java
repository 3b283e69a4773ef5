/*
 * Enables Dagger Android injection of RegisterActivity by declaring its subcomponent and binding
 * the subcomponent factory into the class-keyed injector map.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.centralnode.RegisterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the registerActivity method.
 */
@Module(subcomponents = ComponentsModule_RegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ComponentsModule_RegisterActivity {
  /**
   * Private; the module is declaration-only.
   */
  private ComponentsModule_RegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Factory builder);

  /**
   * Inherits inject(RegisterActivity) from AndroidInjector; no modules are listed, so dependencies
   * come from the parent component.
   */
  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}
