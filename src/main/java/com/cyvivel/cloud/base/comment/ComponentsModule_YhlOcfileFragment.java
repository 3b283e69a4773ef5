/*
 * Registers YhlOcfileFragment for dagger.android injection. It declares the fragment's
 * subcomponent and binds its factory into the including component's map under the fragment class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.home.YhlOcfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlOcfileFragment method.
 */
@Module(subcomponents = ComponentsModule_YhlOcfileFragment.YhlOcfileFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlOcfileFragment {
  private ComponentsModule_YhlOcfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YhlOcfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YhlOcfileFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules of its own; it injects the fragment passed to create using
   * bindings from its parent.
   */
  @Subcomponent
  public interface YhlOcfileFragmentSubcomponent extends AndroidInjector<YhlOcfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YhlOcfileFragment> {}
  }
}
