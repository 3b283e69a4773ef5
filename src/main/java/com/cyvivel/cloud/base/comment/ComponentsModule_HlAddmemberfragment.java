/*
 * Registers a Dagger subcomponent that injects HlAddmemberfragment. The @Binds method puts the
 * subcomponent's factory into the multibound injector map under that class key, where
 * dagger.android looks it up when the fragment is injected. The private constructor keeps the
 * class from ever being created.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.add.HlAddmemberfragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlAddmemberfragment method.
 */
@Module(subcomponents = ComponentsModule_HlAddmemberfragment.HlAddmemberfragmentSubcomponent.class)
public abstract class ComponentsModule_HlAddmemberfragment {
  private ComponentsModule_HlAddmemberfragment() {}

  @Binds
  @IntoMap
  @ClassKey(HlAddmemberfragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HlAddmemberfragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HlAddmemberfragmentSubcomponent extends AndroidInjector<HlAddmemberfragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HlAddmemberfragment> {}
  }
}
