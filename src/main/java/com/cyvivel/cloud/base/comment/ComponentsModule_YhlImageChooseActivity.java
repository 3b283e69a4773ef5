/*
 * Hooks YHLImageChooseActivity into dagger.android. The module declares the activity's
 * subcomponent and binds its factory into the parent graph's class-keyed injector map, which the
 * dispatching injector reads when the activity asks to be injected.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlImageChooseActivity method.
 */
@Module(subcomponents = ComponentsModule_YhlImageChooseActivity.YHLImageChooseActivitySubcomponent.class)
public abstract class ComponentsModule_YhlImageChooseActivity {
  private ComponentsModule_YhlImageChooseActivity() {}

  /**
   * The key is the exact activity class, so the lookup does not reach subclasses that lack their
   * own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(YHLImageChooseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLImageChooseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLImageChooseActivitySubcomponent extends AndroidInjector<YHLImageChooseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLImageChooseActivity> {}
  }
}
