/*
 * Declares a subcomponent that injects an HLspaceActivity's members and contributes its factory to
 * the AndroidInjector.Factory map keyed by HLspaceActivity.class. A new subcomponent is created
 * through that factory for each injected instance.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.HLspaceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_HLspaceActivity.HLspaceActivitySubcomponent.class)
public abstract class ComponentsModule_HLspaceActivity {
  private ComponentsModule_HLspaceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HLspaceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLspaceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HLspaceActivitySubcomponent extends AndroidInjector<HLspaceActivity> {
    /**
     * The factory takes the HLspaceActivity instance and returns a subcomponent ready to inject
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLspaceActivity> {}
  }
}
