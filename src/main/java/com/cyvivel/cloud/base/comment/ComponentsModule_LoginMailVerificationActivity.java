/*
 * Adds LoginMailVerificationActivity to Dagger Android injection by declaring its subcomponent and
 * binding that subcomponent's factory into the class-keyed map from which a dispatching injector
 * picks the factory for an instance's class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.LoginMailVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the loginMailVerificationActivity method.
 */
@Module(subcomponents = ComponentsModule_LoginMailVerificationActivity.LoginMailVerificationActivitySubcomponent.class)
public abstract class ComponentsModule_LoginMailVerificationActivity {
  private ComponentsModule_LoginMailVerificationActivity() {}

  /**
   * Binds the Factory as the map value for LoginMailVerificationActivity.class; duplicate keys in
   * this map are rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginMailVerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginMailVerificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginMailVerificationActivitySubcomponent extends AndroidInjector<LoginMailVerificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginMailVerificationActivity> {}
  }
}
