/*
 * Lets dagger.android inject SelectRegionActivity. A subcomponent is declared for the activity,
 * and its factory is put into the parent component's map under the activity's class, which needs
 * this module to be installed in that parent.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.centralnode.SelectRegionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the selectRegionActivity method.
 */
@Module(subcomponents = ComponentsModule_SelectRegionActivity.SelectRegionActivitySubcomponent.class)
public abstract class ComponentsModule_SelectRegionActivity {
  private ComponentsModule_SelectRegionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectRegionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectRegionActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it sees the parent's bindings plus the
   * activity instance passed to create.
   */
  @Subcomponent
  public interface SelectRegionActivitySubcomponent extends AndroidInjector<SelectRegionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectRegionActivity> {}
  }
}
