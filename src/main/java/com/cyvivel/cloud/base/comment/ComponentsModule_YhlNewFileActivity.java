/*
 * Makes YHLNewFileActivity injectable through dagger.android. The module declares a subcomponent
 * for the activity and binds its factory under the activity class in the parent component's
 * injector map.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.YHLNewFileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlNewFileActivity method.
 */
@Module(subcomponents = ComponentsModule_YhlNewFileActivity.YHLNewFileActivitySubcomponent.class)
public abstract class ComponentsModule_YhlNewFileActivity {
  private ComponentsModule_YhlNewFileActivity() {}

  /**
   * The entry is keyed by exact class, so this binding does not cover subclasses of
   * YHLNewFileActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(YHLNewFileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLNewFileActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLNewFileActivitySubcomponent extends AndroidInjector<YHLNewFileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLNewFileActivity> {}
  }
}
