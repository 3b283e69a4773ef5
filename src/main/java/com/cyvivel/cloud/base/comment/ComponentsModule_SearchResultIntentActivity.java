/*
 * Registers SearchResultIntentActivity with Dagger Android by declaring its subcomponent and
 * binding that subcomponent's factory into the injector map keyed by
 * SearchResultIntentActivity.class, so injection for it is dispatched by class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Search.SearchResultIntentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the searchResultIntentActivity method.
 */
@Module(subcomponents = ComponentsModule_SearchResultIntentActivity.SearchResultIntentActivitySubcomponent.class)
public abstract class ComponentsModule_SearchResultIntentActivity {
  private ComponentsModule_SearchResultIntentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultIntentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultIntentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchResultIntentActivitySubcomponent extends AndroidInjector<SearchResultIntentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultIntentActivity> {}
  }
}
