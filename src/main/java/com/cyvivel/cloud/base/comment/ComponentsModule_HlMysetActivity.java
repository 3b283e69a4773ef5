/*
 * Wires HLMysetActivity into Dagger Android injection: a subcomponent is declared for it, and its
 * factory is bound into a class-keyed map that a dispatching injector searches by an instance's
 * class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.HLMysetActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlMysetActivity method.
 */
@Module(subcomponents = ComponentsModule_HlMysetActivity.HLMysetActivitySubcomponent.class)
public abstract class ComponentsModule_HlMysetActivity {
  /**
   * Private so this abstract module is used only for its declarations.
   */
  private ComponentsModule_HlMysetActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HLMysetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLMysetActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HLMysetActivitySubcomponent extends AndroidInjector<HLMysetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLMysetActivity> {}
  }
}
