/*
 * Declares a subcomponent that injects a DownApkService's members and adds its factory to the
 * AndroidInjector.Factory map keyed by DownApkService.class. Each injection request for that class
 * builds a new subcomponent through this factory.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.centralnode.DownApkService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_DownApkService.DownApkServiceSubcomponent.class)
public abstract class ComponentsModule_DownApkService {
  private ComponentsModule_DownApkService() {}

  @Binds
  @IntoMap
  @ClassKey(DownApkService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DownApkServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface DownApkServiceSubcomponent extends AndroidInjector<DownApkService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DownApkService> {}
  }
}
