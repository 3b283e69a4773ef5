/*
 * Hooks SearchResultIntentFragment into dagger.android member injection. It declares a
 * subcomponent for that fragment and binds the subcomponent's factory into the parent graph's
 * class-keyed injector map. This takes effect once a parent component includes this module.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Search.SearchResultIntentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the searchResultIntentFragment method.
 */
@Module(subcomponents = ComponentsModule_SearchResultIntentFragment.SearchResultIntentFragmentSubcomponent.class)
public abstract class ComponentsModule_SearchResultIntentFragment {
  private ComponentsModule_SearchResultIntentFragment() {}

  /**
   * Two bindings under the same class key in one graph fail the Dagger build, so each target class
   * may be bound by only one such module per graph.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultIntentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultIntentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchResultIntentFragmentSubcomponent extends AndroidInjector<SearchResultIntentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultIntentFragment> {}
  }
}
