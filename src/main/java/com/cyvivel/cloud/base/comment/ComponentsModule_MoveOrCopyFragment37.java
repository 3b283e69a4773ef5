/*
 * Provides the Dagger Android subcomponent that injects MoveOrCopyFragment37 and binds its factory
 * into the injector map keyed by MoveOrCopyFragment37.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.movecopy.MoveOrCopyFragment37;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the moveOrCopyFragment37 method.
 */
@Module(subcomponents = ComponentsModule_MoveOrCopyFragment37.MoveOrCopyFragment37Subcomponent.class)
public abstract class ComponentsModule_MoveOrCopyFragment37 {
  private ComponentsModule_MoveOrCopyFragment37() {}

  /**
   * A key distinct from MoveOrCopyFragment.class, so each fragment type resolves to its own
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MoveOrCopyFragment37.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveOrCopyFragment37Subcomponent.Factory builder);

  @Subcomponent
  public interface MoveOrCopyFragment37Subcomponent extends AndroidInjector<MoveOrCopyFragment37> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveOrCopyFragment37> {}
  }
}
