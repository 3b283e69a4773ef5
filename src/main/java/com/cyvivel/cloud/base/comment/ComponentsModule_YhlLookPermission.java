/*
 * Registers LookPermission with dagger.android. The module declares a subcomponent for it and
 * binds that subcomponent's factory into the including component's map, keyed by the
 * LookPermission class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.LookPermission;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlLookPermission method.
 */
@Module(subcomponents = ComponentsModule_YhlLookPermission.LookPermissionSubcomponent.class)
public abstract class ComponentsModule_YhlLookPermission {
  private ComponentsModule_YhlLookPermission() {}

  /**
   * Bound under LookPermission's class key, so a second binding for that class in the same graph
   * fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(LookPermission.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LookPermissionSubcomponent.Factory builder);

  @Subcomponent
  public interface LookPermissionSubcomponent extends AndroidInjector<LookPermission> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LookPermission> {}
  }
}
