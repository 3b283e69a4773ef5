/*
 * Registers YHLchooseDocActivity for dagger.android injection. It declares a subcomponent for the
 * activity and contributes that subcomponent's factory to the parent component's class-keyed map,
 * so injection works only where this module is installed.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.doc.YHLchooseDocActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhLchooseDocActivity method.
 */
@Module(subcomponents = ComponentsModule_YhLchooseDocActivity.YHLchooseDocActivitySubcomponent.class)
public abstract class ComponentsModule_YhLchooseDocActivity {
  private ComponentsModule_YhLchooseDocActivity() {}

  /**
   * Keyed by YHLchooseDocActivity, so a second binding for the same class in one graph would fail
   * the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(YHLchooseDocActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLchooseDocActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLchooseDocActivitySubcomponent extends AndroidInjector<YHLchooseDocActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLchooseDocActivity> {}
  }
}
