/*
 * Registers UserInfoActivity with dagger.android by declaring its subcomponent and binding the
 * subcomponent's factory into the parent component's class-keyed injector map.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.sharelink.UserInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the userInfoActivity method.
 */
@Module(subcomponents = ComponentsModule_UserInfoActivity.UserInfoActivitySubcomponent.class)
public abstract class ComponentsModule_UserInfoActivity {
  /**
   * Private, so the abstract module is neither instantiated nor subclassed elsewhere; Dagger reads
   * only its annotations.
   */
  private ComponentsModule_UserInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoActivity> {}
  }
}
