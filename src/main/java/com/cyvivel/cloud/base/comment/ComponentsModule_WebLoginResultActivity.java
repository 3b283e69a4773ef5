/*
 * Gives WebLoginResultActivity its dagger.android injector. A subcomponent is declared for the
 * activity, and its factory goes into the parent graph's map keyed by the activity class, provided
 * the parent component includes this module.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.home.scan.WebLoginResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the webLoginResultActivity method.
 */
@Module(subcomponents = ComponentsModule_WebLoginResultActivity.WebLoginResultActivitySubcomponent.class)
public abstract class ComponentsModule_WebLoginResultActivity {
  private ComponentsModule_WebLoginResultActivity() {}

  /**
   * The entry is keyed by exact class, so a subclass of this activity needs its own binding to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(WebLoginResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebLoginResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WebLoginResultActivitySubcomponent extends AndroidInjector<WebLoginResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebLoginResultActivity> {}
  }
}
