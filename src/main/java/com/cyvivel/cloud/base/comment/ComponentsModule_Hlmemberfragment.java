/*
 * Declares the Dagger Android subcomponent that injects Hlmemberfragment and publishes its factory
 * in the class-keyed injector map, so injection of that type is resolved by looking up its class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.Hlmemberfragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlmemberfragment method.
 */
@Module(subcomponents = ComponentsModule_Hlmemberfragment.HlmemberfragmentSubcomponent.class)
public abstract class ComponentsModule_Hlmemberfragment {
  private ComponentsModule_Hlmemberfragment() {}

  @Binds
  @IntoMap
  @ClassKey(Hlmemberfragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HlmemberfragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so injection draws only on bindings from the parent component.
   */
  @Subcomponent
  public interface HlmemberfragmentSubcomponent extends AndroidInjector<Hlmemberfragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Hlmemberfragment> {}
  }
}
