/*
 * Wires YhlModifyPwdActivity into dagger.android member injection. It declares the activity's
 * subcomponent and contributes the subcomponent's factory to the parent graph's class-keyed map
 * once this module is installed.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.YhlModifyPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlModifyPwdActivity method.
 */
@Module(subcomponents = ComponentsModule_YhlModifyPwdActivity.YhlModifyPwdActivitySubcomponent.class)
public abstract class ComponentsModule_YhlModifyPwdActivity {
  private ComponentsModule_YhlModifyPwdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YhlModifyPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YhlModifyPwdActivitySubcomponent.Factory builder);

  /**
   * The subcomponent is created per activity through its factory and injects the activity's
   * members from the parent component's bindings.
   */
  @Subcomponent
  public interface YhlModifyPwdActivitySubcomponent extends AndroidInjector<YhlModifyPwdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YhlModifyPwdActivity> {}
  }
}
