/*
 * Hooks YHLchooseMusicActivity into dagger.android member injection. The module declares the
 * activity's subcomponent and binds the subcomponent's factory, keyed by the activity class, into
 * the injector map of the component that includes it.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.music.YHLchooseMusicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhLchooseMusicActivity method.
 */
@Module(subcomponents = ComponentsModule_YhLchooseMusicActivity.YHLchooseMusicActivitySubcomponent.class)
public abstract class ComponentsModule_YhLchooseMusicActivity {
  private ComponentsModule_YhLchooseMusicActivity() {}

  /**
   * The exact class is the key, so the lookup fails for a subclass that has no binding of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(YHLchooseMusicActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLchooseMusicActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLchooseMusicActivitySubcomponent extends AndroidInjector<YHLchooseMusicActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLchooseMusicActivity> {}
  }
}
