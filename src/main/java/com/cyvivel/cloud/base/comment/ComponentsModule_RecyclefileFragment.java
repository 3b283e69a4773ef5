/*
 * Registers RecyclefileFragment for Dagger Android injection: a subcomponent performs it, and its
 * factory is placed in the injector map keyed by RecyclefileFragment.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.recycle.RecyclefileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the recyclefileFragment method.
 */
@Module(subcomponents = ComponentsModule_RecyclefileFragment.RecyclefileFragmentSubcomponent.class)
public abstract class ComponentsModule_RecyclefileFragment {
  private ComponentsModule_RecyclefileFragment() {}

  /**
   * Lookup is by exact runtime class, so a subclass of RecyclefileFragment would not be served by
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RecyclefileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecyclefileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecyclefileFragmentSubcomponent extends AndroidInjector<RecyclefileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecyclefileFragment> {}
  }
}
