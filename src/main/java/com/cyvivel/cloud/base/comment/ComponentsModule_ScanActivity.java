/*
 * Hooks ScanActivity into Dagger Android: a subcomponent injects it, and the subcomponent's
 * factory is bound into the class-keyed injector map.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.home.scan.ScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the scanActivity method.
 */
@Module(subcomponents = ComponentsModule_ScanActivity.ScanActivitySubcomponent.class)
public abstract class ComponentsModule_ScanActivity {
  private ComponentsModule_ScanActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
    /**
     * Dagger implements create(instance), which binds the ScanActivity instance into a new
     * subcomponent before injection.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanActivity> {}
  }
}
