/*
 * Connects MoveOrCopyShareFragment to Dagger Android by declaring its subcomponent and binding the
 * subcomponent's factory into the map of injector factories under MoveOrCopyShareFragment.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the moveOrCopyShareFragment method.
 */
@Module(subcomponents = ComponentsModule_MoveOrCopyShareFragment.MoveOrCopyShareFragmentSubcomponent.class)
public abstract class ComponentsModule_MoveOrCopyShareFragment {
  /**
   * Private constructor; the module is declaration-only.
   */
  private ComponentsModule_MoveOrCopyShareFragment() {}

  /**
   * Only this exact class matches the key; a duplicate key in the same map would fail the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(MoveOrCopyShareFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveOrCopyShareFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoveOrCopyShareFragmentSubcomponent extends AndroidInjector<MoveOrCopyShareFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveOrCopyShareFragment> {}
  }
}
