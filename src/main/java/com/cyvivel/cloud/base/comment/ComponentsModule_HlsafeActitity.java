/*
 * Provides the Dagger Android hookup for HlsafeActitity, pairing a per-class subcomponent with a
 * map entry that exposes its factory under HlsafeActitity.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.HlsafeActitity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlsafeActitity method.
 */
@Module(subcomponents = ComponentsModule_HlsafeActitity.HlsafeActititySubcomponent.class)
public abstract class ComponentsModule_HlsafeActitity {
  /**
   * Private: the abstract class only carries module declarations.
   */
  private ComponentsModule_HlsafeActitity() {}

  /**
   * The Factory parameter itself becomes the map value, so no method body is needed.
   */
  @Binds
  @IntoMap
  @ClassKey(HlsafeActitity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HlsafeActititySubcomponent.Factory builder);

  @Subcomponent
  public interface HlsafeActititySubcomponent extends AndroidInjector<HlsafeActitity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HlsafeActitity> {}
  }
}
