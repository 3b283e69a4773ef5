/*
 * Wires YHLchooseVideoActivity into dagger.android. Its subcomponent factory is placed in the
 * parent graph's class-keyed map, and the dispatching injector uses that map when the activity
 * requests injection, provided this module is installed.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.video.YHLchooseVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhLchooseVideoActivity method.
 */
@Module(subcomponents = ComponentsModule_YhLchooseVideoActivity.YHLchooseVideoActivitySubcomponent.class)
public abstract class ComponentsModule_YhLchooseVideoActivity {
  /**
   * Private, because the module only declares an abstract binding and is never instantiated by
   * Dagger or by callers.
   */
  private ComponentsModule_YhLchooseVideoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YHLchooseVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLchooseVideoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLchooseVideoActivitySubcomponent extends AndroidInjector<YHLchooseVideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLchooseVideoActivity> {}
  }
}
