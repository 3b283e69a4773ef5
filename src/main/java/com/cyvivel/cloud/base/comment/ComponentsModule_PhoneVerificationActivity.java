/*
 * Wires PhoneVerificationActivity into Dagger Android injection: the module names a subcomponent
 * for it and binds that subcomponent's factory into the injector map under
 * PhoneVerificationActivity.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.PhoneVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the phoneVerificationActivity method.
 */
@Module(subcomponents = ComponentsModule_PhoneVerificationActivity.PhoneVerificationActivitySubcomponent.class)
public abstract class ComponentsModule_PhoneVerificationActivity {
  private ComponentsModule_PhoneVerificationActivity() {}

  /**
   * Distinct from the LoginPhoneVerificationActivity key; each class gets its own factory entry
   * and subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneVerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneVerificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PhoneVerificationActivitySubcomponent extends AndroidInjector<PhoneVerificationActivity> {
    /**
     * create(instance) binds the activity into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneVerificationActivity> {}
  }
}
