/*
 * Declares a subcomponent that injects HLAccountInfoActivity members and binds its factory into
 * the class-keyed AndroidInjector.Factory map. The key is HLAccountInfoActivity.class, so the
 * differently cased module name plays no part in the lookup.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.HLAccountInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_HlAccountInfoActivity.HLAccountInfoActivitySubcomponent.class)
public abstract class ComponentsModule_HlAccountInfoActivity {
  /**
   * The constructor is private because Dagger never creates this module.
   */
  private ComponentsModule_HlAccountInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HLAccountInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLAccountInfoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HLAccountInfoActivitySubcomponent extends AndroidInjector<HLAccountInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLAccountInfoActivity> {}
  }
}
