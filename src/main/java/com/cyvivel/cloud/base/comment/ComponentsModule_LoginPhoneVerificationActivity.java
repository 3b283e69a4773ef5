/*
 * Wires LoginPhoneVerificationActivity into Dagger Android: the subcomponent declared here injects
 * it, and its factory is contributed to the injector map keyed by class so injection can be routed
 * to it.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.LoginPhoneVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the loginPhoneVerificationActivity method.
 */
@Module(subcomponents = ComponentsModule_LoginPhoneVerificationActivity.LoginPhoneVerificationActivitySubcomponent.class)
public abstract class ComponentsModule_LoginPhoneVerificationActivity {
  private ComponentsModule_LoginPhoneVerificationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginPhoneVerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginPhoneVerificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LoginPhoneVerificationActivitySubcomponent extends AndroidInjector<LoginPhoneVerificationActivity> {
    /**
     * create(instance) is implemented by Dagger and binds the given LoginPhoneVerificationActivity
     * into a fresh subcomponent before injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginPhoneVerificationActivity> {}
  }
}
