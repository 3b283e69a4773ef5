/*
 * Supplies the Dagger Android subcomponent for RegisterNextActivity and contributes its factory to
 * the injector-factory map under RegisterNextActivity.class, where a dispatching injector finds it
 * by the instance's class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.centralnode.RegisterNextActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the registerNextActivity method.
 */
@Module(subcomponents = ComponentsModule_RegisterNextActivity.RegisterNextActivitySubcomponent.class)
public abstract class ComponentsModule_RegisterNextActivity {
  private ComponentsModule_RegisterNextActivity() {}

  /**
   * Without this entry, injection of RegisterNextActivity finds no factory and fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterNextActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterNextActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterNextActivitySubcomponent extends AndroidInjector<RegisterNextActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterNextActivity> {}
  }
}
