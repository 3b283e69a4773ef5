/*
 * Enables Dagger Android injection of LockPwdActivity through a dedicated subcomponent, whose
 * factory this module places in the class-keyed injector-factory map. The module itself holds no
 * state.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.pwdlock.LockPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the lockPwdActivity method.
 */
@Module(subcomponents = ComponentsModule_LockPwdActivity.LockPwdActivitySubcomponent.class)
public abstract class ComponentsModule_LockPwdActivity {
  private ComponentsModule_LockPwdActivity() {}

  /**
   * The key must match the runtime class being injected; a subclass of LockPwdActivity would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LockPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LockPwdActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LockPwdActivitySubcomponent extends AndroidInjector<LockPwdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockPwdActivity> {}
  }
}
