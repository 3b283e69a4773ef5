/*
 * Registers SelectionPathActivity for dagger.android injection. Its subcomponent's factory is
 * bound into a map keyed by the activity class, and the dispatching injector looks that map up
 * when the activity asks to be injected.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.SelectionPathActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the selectionPathActivity method.
 */
@Module(subcomponents = ComponentsModule_SelectionPathActivity.SelectionPathActivitySubcomponent.class)
public abstract class ComponentsModule_SelectionPathActivity {
  /**
   * Private, because the module only carries an abstract binding and Dagger never needs an
   * instance of it at runtime.
   */
  private ComponentsModule_SelectionPathActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectionPathActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectionPathActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectionPathActivitySubcomponent extends AndroidInjector<SelectionPathActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectionPathActivity> {}
  }
}
