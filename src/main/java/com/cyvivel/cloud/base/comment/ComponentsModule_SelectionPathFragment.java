/*
 * Makes SelectionPathFragment injectable through dagger.android. The module names a subcomponent
 * for the fragment and contributes its factory to the parent graph's class-keyed map, so the
 * parent component must include this module.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.SelectionPathFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the selectionPathFragment method.
 */
@Module(subcomponents = ComponentsModule_SelectionPathFragment.SelectionPathFragmentSubcomponent.class)
public abstract class ComponentsModule_SelectionPathFragment {
  private ComponentsModule_SelectionPathFragment() {}

  /**
   * The map key is the fragment class itself, so the injector matches on the exact runtime class
   * and not on a superclass.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectionPathFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectionPathFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectionPathFragmentSubcomponent extends AndroidInjector<SelectionPathFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectionPathFragment> {}
  }
}
