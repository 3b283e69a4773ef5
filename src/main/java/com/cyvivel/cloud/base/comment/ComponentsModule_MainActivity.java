/*
 * Supplies Dagger Android injection for MainActivity by declaring its subcomponent and putting
 * that subcomponent's factory into the class-keyed injector-factory map.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.home.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the mainActivity method.
 */
@Module(subcomponents = ComponentsModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ComponentsModule_MainActivity {
  /**
   * Private, so the abstract module cannot be instantiated.
   */
  private ComponentsModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Dagger implements this factory; create(instance) binds the MainActivity instance into a new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
