/*
 * Lets Dagger Android inject HlorganizationActivity: the module names a subcomponent for it and
 * binds that subcomponent's factory into the injector map under the activity's class, where a
 * dispatching injector finds it at injection time.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.HlorganizationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlorganizationActivity method.
 */
@Module(subcomponents = ComponentsModule_HlorganizationActivity.HlorganizationActivitySubcomponent.class)
public abstract class ComponentsModule_HlorganizationActivity {
  private ComponentsModule_HlorganizationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HlorganizationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HlorganizationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HlorganizationActivitySubcomponent extends AndroidInjector<HlorganizationActivity> {
    /**
     * Dagger implements create(instance), binding that instance into the subcomponent before its
     * members are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HlorganizationActivity> {}
  }
}
