/*
 * Declares a subcomponent for injecting a FindPwdActivity and puts its factory into the
 * AndroidInjector.Factory map under FindPwdActivity.class. A FindPwdActivity instance that
 * requests injection is matched by its exact class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.FindPwdActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_FindPwdActivity.FindPwdActivitySubcomponent.class)
public abstract class ComponentsModule_FindPwdActivity {
  private ComponentsModule_FindPwdActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FindPwdActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FindPwdActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent its single inject method for
   * FindPwdActivity.
   */
  @Subcomponent
  public interface FindPwdActivitySubcomponent extends AndroidInjector<FindPwdActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindPwdActivity> {}
  }
}
