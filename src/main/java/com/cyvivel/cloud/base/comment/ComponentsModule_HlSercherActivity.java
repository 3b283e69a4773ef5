/*
 * Makes HlSercherActivity injectable through Dagger Android by declaring a dedicated subcomponent
 * and contributing that subcomponent's factory to the map of injector factories keyed by class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Search.HlSercherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlSercherActivity method.
 */
@Module(subcomponents = ComponentsModule_HlSercherActivity.HlSercherActivitySubcomponent.class)
public abstract class ComponentsModule_HlSercherActivity {
  private ComponentsModule_HlSercherActivity() {}

  /**
   * Keyed by HlSercherActivity.class; a second entry with this key in the same map fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(HlSercherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HlSercherActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HlSercherActivitySubcomponent extends AndroidInjector<HlSercherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HlSercherActivity> {}
  }
}
