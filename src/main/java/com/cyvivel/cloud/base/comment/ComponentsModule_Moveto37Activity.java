/*
 * Registers a Dagger Android subcomponent for Moveto37Activity and contributes its factory to the
 * class-keyed injector map, through which injection of that activity is dispatched.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the moveto37Activity method.
 */
@Module(subcomponents = ComponentsModule_Moveto37Activity.Moveto37ActivitySubcomponent.class)
public abstract class ComponentsModule_Moveto37Activity {
  private ComponentsModule_Moveto37Activity() {}

  @Binds
  @IntoMap
  @ClassKey(Moveto37Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      Moveto37ActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so Moveto37Activity's dependencies must be bound in the parent component.
   */
  @Subcomponent
  public interface Moveto37ActivitySubcomponent extends AndroidInjector<Moveto37Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Moveto37Activity> {}
  }
}
