/*
 * Binds the subcomponent factory for WelcomeActivity into the dagger.android injector map of
 * whichever component includes this module, keyed by the activity class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.WelcomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the welcomeActivity method.
 */
@Module(subcomponents = ComponentsModule_WelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ComponentsModule_WelcomeActivity {
  private ComponentsModule_WelcomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  /**
   * Built per activity through its factory, this subcomponent holds the activity instance and
   * injects its members from bindings in the parent graph.
   */
  @Subcomponent
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
