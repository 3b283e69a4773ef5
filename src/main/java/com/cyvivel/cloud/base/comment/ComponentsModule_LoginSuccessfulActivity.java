/*
 * Registers a Dagger Android subcomponent for LoginSuccessfulActivity and exposes its factory in
 * the class-keyed map of injector factories used to dispatch injection by an instance's class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.LoginSuccessfulActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the loginSuccessfulActivity method.
 */
@Module(subcomponents = ComponentsModule_LoginSuccessfulActivity.LoginSuccessfulActivitySubcomponent.class)
public abstract class ComponentsModule_LoginSuccessfulActivity {
  /**
   * Private: the module is never instantiated.
   */
  private ComponentsModule_LoginSuccessfulActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginSuccessfulActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginSuccessfulActivitySubcomponent.Factory builder);

  /**
   * Inherits inject(LoginSuccessfulActivity) from AndroidInjector and, listing no modules, sees
   * only the parent component's bindings.
   */
  @Subcomponent
  public interface LoginSuccessfulActivitySubcomponent extends AndroidInjector<LoginSuccessfulActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginSuccessfulActivity> {}
  }
}
