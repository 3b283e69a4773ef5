/*
 * Hooks MailVerificationActivity into Dagger Android injection; the module declares a subcomponent
 * for the activity and contributes the subcomponent factory to the injector map keyed by
 * MailVerificationActivity.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.MailVerificationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the mailVerificationActivity method.
 */
@Module(subcomponents = ComponentsModule_MailVerificationActivity.MailVerificationActivitySubcomponent.class)
public abstract class ComponentsModule_MailVerificationActivity {
  private ComponentsModule_MailVerificationActivity() {}

  /**
   * The lookup uses the exact runtime class, so only instances whose class is
   * MailVerificationActivity itself reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MailVerificationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MailVerificationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MailVerificationActivitySubcomponent extends AndroidInjector<MailVerificationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MailVerificationActivity> {}
  }
}
