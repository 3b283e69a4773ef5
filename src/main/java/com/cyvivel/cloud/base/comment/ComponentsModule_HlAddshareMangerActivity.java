/*
 * Registers a Dagger subcomponent that injects HLAddshareMemberActivity. The @Binds method puts
 * the subcomponent's factory into the multibound injector map under that class key, where
 * AndroidInjection looks it up when the activity is injected. The private constructor keeps the
 * class from ever being created.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.add.HLAddshareMemberActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlAddshareMangerActivity method.
 */
@Module(subcomponents = ComponentsModule_HlAddshareMangerActivity.HLAddshareMemberActivitySubcomponent.class)
public abstract class ComponentsModule_HlAddshareMangerActivity {
  private ComponentsModule_HlAddshareMangerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HLAddshareMemberActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLAddshareMemberActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HLAddshareMemberActivitySubcomponent extends AndroidInjector<HLAddshareMemberActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLAddshareMemberActivity> {}
  }
}
