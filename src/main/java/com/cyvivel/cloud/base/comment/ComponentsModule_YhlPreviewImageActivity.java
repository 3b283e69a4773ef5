/*
 * Lets dagger.android inject YHLPreviewImageActivity. It declares a subcomponent for the activity,
 * and that subcomponent's factory is placed in the parent component's injector map keyed by the
 * activity class once this module is installed.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlPreviewImageActivity method.
 */
@Module(subcomponents = ComponentsModule_YhlPreviewImageActivity.YHLPreviewImageActivitySubcomponent.class)
public abstract class ComponentsModule_YhlPreviewImageActivity {
  /**
   * Private, since the module holds only an abstract binding and is never instantiated by Dagger
   * or by other code.
   */
  private ComponentsModule_YhlPreviewImageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YHLPreviewImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLPreviewImageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLPreviewImageActivitySubcomponent extends AndroidInjector<YHLPreviewImageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLPreviewImageActivity> {}
  }
}
