/*
 * Registers OperationsService with Dagger Android: a subcomponent injects it, and its factory is
 * bound into the class-keyed injector map so injection of the service is dispatched by class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.service.OperationsService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the operationsService method.
 */
@Module(subcomponents = ComponentsModule_OperationsService.OperationsServiceSubcomponent.class)
public abstract class ComponentsModule_OperationsService {
  private ComponentsModule_OperationsService() {}

  @Binds
  @IntoMap
  @ClassKey(OperationsService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OperationsServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface OperationsServiceSubcomponent extends AndroidInjector<OperationsService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OperationsService> {}
  }
}
