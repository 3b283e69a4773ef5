/*
 * Declares a subcomponent that injects a GuidepageActivity's members and binds its factory into
 * the class-keyed AndroidInjector.Factory map under GuidepageActivity.class. Each injection
 * request for that class builds a new subcomponent.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.GuidepageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module.
 */
@Module(subcomponents = ComponentsModule_GuidepageActivity.GuidepageActivitySubcomponent.class)
public abstract class ComponentsModule_GuidepageActivity {
  private ComponentsModule_GuidepageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(GuidepageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GuidepageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GuidepageActivitySubcomponent extends AndroidInjector<GuidepageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GuidepageActivity> {}
  }
}
