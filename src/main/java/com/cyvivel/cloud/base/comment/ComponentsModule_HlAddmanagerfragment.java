/*
 * Registers a Dagger subcomponent that injects HLAddmanagerfragment. The @Binds method puts the
 * subcomponent's factory into the multibound injector map under that class key, where
 * dagger.android looks it up when the fragment is injected. The private constructor keeps the
 * class from ever being created.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.add.HLAddmanagerfragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlAddmanagerfragment method.
 */
@Module(subcomponents = ComponentsModule_HlAddmanagerfragment.HLAddmanagerfragmentSubcomponent.class)
public abstract class ComponentsModule_HlAddmanagerfragment {
  private ComponentsModule_HlAddmanagerfragment() {}

  @Binds
  @IntoMap
  @ClassKey(HLAddmanagerfragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLAddmanagerfragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HLAddmanagerfragmentSubcomponent extends AndroidInjector<HLAddmanagerfragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLAddmanagerfragment> {}
  }
}
