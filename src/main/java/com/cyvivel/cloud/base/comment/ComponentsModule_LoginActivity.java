/*
 * Declares how Dagger Android injects LoginActivity: a subcomponent built for that activity, with
 * its factory bound into the injector map under LoginActivity.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the loginActivity method.
 */
@Module(subcomponents = ComponentsModule_LoginActivity.LoginActivitySubcomponent.class)
public abstract class ComponentsModule_LoginActivity {
  /**
   * Prevents instantiation of the module.
   */
  private ComponentsModule_LoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * No modules are listed, so LoginActivity's injected members must be satisfiable from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
