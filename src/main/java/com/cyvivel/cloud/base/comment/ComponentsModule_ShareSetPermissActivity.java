/*
 * Wires ShareSetPermissActivity into dagger.android. The subcomponent declared here is created per
 * activity instance through its factory, and that factory is bound into the parent graph's map
 * under the activity class once this module is installed.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.ShareSetPermissActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the shareSetPermissActivity method.
 */
@Module(subcomponents = ComponentsModule_ShareSetPermissActivity.ShareSetPermissActivitySubcomponent.class)
public abstract class ComponentsModule_ShareSetPermissActivity {
  private ComponentsModule_ShareSetPermissActivity() {}

  /**
   * A duplicate entry under this class key anywhere in the same graph would stop the Dagger build
   * with a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ShareSetPermissActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShareSetPermissActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ShareSetPermissActivitySubcomponent extends AndroidInjector<ShareSetPermissActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareSetPermissActivity> {}
  }
}
