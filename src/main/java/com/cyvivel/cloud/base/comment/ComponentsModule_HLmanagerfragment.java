/*
 * Declares a subcomponent whose only task is injecting an HLmanagerfragment, and binds its factory
 * into the class-keyed AndroidInjector.Factory map under HLmanagerfragment.class. An instance is
 * matched by its exact class at injection time.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.HLmanagerfragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_HLmanagerfragment.HLmanagerfragmentSubcomponent.class)
public abstract class ComponentsModule_HLmanagerfragment {
  /**
   * The constructor is private because Dagger uses only the annotations and never instantiates
   * this module.
   */
  private ComponentsModule_HLmanagerfragment() {}

  @Binds
  @IntoMap
  @ClassKey(HLmanagerfragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLmanagerfragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HLmanagerfragmentSubcomponent extends AndroidInjector<HLmanagerfragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLmanagerfragment> {}
  }
}
