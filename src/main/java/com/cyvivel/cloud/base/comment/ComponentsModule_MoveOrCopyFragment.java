/*
 * Enables Dagger Android injection of MoveOrCopyFragment by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the class-keyed map of injector factories.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the moveOrCopyFragment method.
 */
@Module(subcomponents = ComponentsModule_MoveOrCopyFragment.MoveOrCopyFragmentSubcomponent.class)
public abstract class ComponentsModule_MoveOrCopyFragment {
  private ComponentsModule_MoveOrCopyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoveOrCopyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveOrCopyFragmentSubcomponent.Factory builder);

  /**
   * Inherits inject(MoveOrCopyFragment) from AndroidInjector; with no modules listed it relies on
   * parent bindings.
   */
  @Subcomponent
  public interface MoveOrCopyFragmentSubcomponent extends AndroidInjector<MoveOrCopyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveOrCopyFragment> {}
  }
}
