/*
 * Registers CommentActivity with dagger.android. The module declares a subcomponent for the
 * activity and binds its factory into the including component's map, keyed by the activity class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.comment.CommentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlComentActivity method.
 */
@Module(subcomponents = ComponentsModule_YhlComentActivity.CommentActivitySubcomponent.class)
public abstract class ComponentsModule_YhlComentActivity {
  private ComponentsModule_YhlComentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentActivitySubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so it injects CommentActivity only from parent bindings
   * and the instance passed to create.
   */
  @Subcomponent
  public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentActivity> {}
  }
}
