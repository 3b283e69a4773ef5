/*
 * Registers a Dagger subcomponent that injects HLAddshareMangerAndMemberActivity. The @Binds
 * method puts the subcomponent's factory into the multibound injector map under that class key, so
 * AndroidInjection.inject can find and build the injector when the activity is created. The
 * private constructor keeps the class from ever being created; only the nested Factory builds the
 * subcomponent.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.add.HLAddshareMangerAndMemberActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlAddshareMangerAndMemberActivity method.
 */
@Module(subcomponents = ComponentsModule_HlAddshareMangerAndMemberActivity.HLAddshareMangerAndMemberActivitySubcomponent.class)
public abstract class ComponentsModule_HlAddshareMangerAndMemberActivity {
  private ComponentsModule_HlAddshareMangerAndMemberActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HLAddshareMangerAndMemberActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLAddshareMangerAndMemberActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HLAddshareMangerAndMemberActivitySubcomponent extends AndroidInjector<HLAddshareMangerAndMemberActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLAddshareMangerAndMemberActivity> {}
  }
}
