/*
 * Registers HlsafeDataActivity with Dagger Android; its subcomponent's factory goes into the
 * class-keyed map of injector factories, which is how a dispatching injector reaches the right
 * subcomponent for that type.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Thirtysevensafe.HlsafeDataActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlsafeDataActivity method.
 */
@Module(subcomponents = ComponentsModule_HlsafeDataActivity.HlsafeDataActivitySubcomponent.class)
public abstract class ComponentsModule_HlsafeDataActivity {
  private ComponentsModule_HlsafeDataActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HlsafeDataActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HlsafeDataActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent its inject method for HlsafeDataActivity.
   */
  @Subcomponent
  public interface HlsafeDataActivitySubcomponent extends AndroidInjector<HlsafeDataActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HlsafeDataActivity> {}
  }
}
