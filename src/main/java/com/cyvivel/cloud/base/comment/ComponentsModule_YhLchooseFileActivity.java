/*
 * Lets dagger.android inject YHLchooseFileActivity. The subcomponent declared here is reached
 * through a factory that is bound into the parent graph's map under the activity class, once this
 * module is part of that graph.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.file.YHLchooseFileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhLchooseFileActivity method.
 */
@Module(subcomponents = ComponentsModule_YhLchooseFileActivity.YHLchooseFileActivitySubcomponent.class)
public abstract class ComponentsModule_YhLchooseFileActivity {
  private ComponentsModule_YhLchooseFileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YHLchooseFileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLchooseFileActivitySubcomponent.Factory builder);

  /**
   * Its factory's create takes the activity instance and binds it into this subcomponent, which
   * has no modules of its own.
   */
  @Subcomponent
  public interface YHLchooseFileActivitySubcomponent extends AndroidInjector<YHLchooseFileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLchooseFileActivity> {}
  }
}
