/*
 * Makes YHLMyVideoActivity injectable by Dagger Android; the subcomponent declared here injects
 * it, and its factory is keyed in the injector map by YHLMyVideoActivity.class rather than by the
 * module's own name.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.preview.YHLMyVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the myVideoActivity method.
 */
@Module(subcomponents = ComponentsModule_MyVideoActivity.YHLMyVideoActivitySubcomponent.class)
public abstract class ComponentsModule_MyVideoActivity {
  private ComponentsModule_MyVideoActivity() {}

  /**
   * The map key, not the module name, decides which instances this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(YHLMyVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLMyVideoActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLMyVideoActivitySubcomponent extends AndroidInjector<YHLMyVideoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLMyVideoActivity> {}
  }
}
