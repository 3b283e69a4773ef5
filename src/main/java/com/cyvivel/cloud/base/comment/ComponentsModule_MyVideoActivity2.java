/*
 * Declares the Dagger Android subcomponent for YHLMyVideoActivity2 and binds its factory into the
 * class-keyed injector map, giving that activity its own entry apart from YHLMyVideoActivity.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the myVideoActivity2 method.
 */
@Module(subcomponents = ComponentsModule_MyVideoActivity2.YHLMyVideoActivity2Subcomponent.class)
public abstract class ComponentsModule_MyVideoActivity2 {
  private ComponentsModule_MyVideoActivity2() {}

  @Binds
  @IntoMap
  @ClassKey(YHLMyVideoActivity2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLMyVideoActivity2Subcomponent.Factory builder);

  @Subcomponent
  public interface YHLMyVideoActivity2Subcomponent extends AndroidInjector<YHLMyVideoActivity2> {
    /**
     * Dagger implements create(instance), binding the YHLMyVideoActivity2 instance into a new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLMyVideoActivity2> {}
  }
}
