/*
 * Registers MoveOrCopyActivity with Dagger Android: its own subcomponent performs the injection,
 * and the subcomponent's factory is bound into the injector map under the activity's class for
 * lookup.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the moveOrCopyActivity method.
 */
@Module(subcomponents = ComponentsModule_MoveOrCopyActivity.MoveOrCopyActivitySubcomponent.class)
public abstract class ComponentsModule_MoveOrCopyActivity {
  private ComponentsModule_MoveOrCopyActivity() {}

  /**
   * Removing this binding leaves MoveOrCopyActivity without a factory, so dispatching injection
   * for it fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(MoveOrCopyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveOrCopyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MoveOrCopyActivitySubcomponent extends AndroidInjector<MoveOrCopyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveOrCopyActivity> {}
  }
}
