/*
 * Declares how Dagger Android injects MoveOrCopyShareActivity: a dedicated subcomponent, whose
 * factory is bound into the class-keyed injector map so a dispatching injector can find it from
 * the instance's class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.movecopy.MoveOrCopyShareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the moveOrCopyShareActivity method.
 */
@Module(subcomponents = ComponentsModule_MoveOrCopyShareActivity.MoveOrCopyShareActivitySubcomponent.class)
public abstract class ComponentsModule_MoveOrCopyShareActivity {
  private ComponentsModule_MoveOrCopyShareActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MoveOrCopyShareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MoveOrCopyShareActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MoveOrCopyShareActivitySubcomponent extends AndroidInjector<MoveOrCopyShareActivity> {
    /**
     * Dagger implements create(instance), which binds the activity instance into a new
     * subcomponent before injecting it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MoveOrCopyShareActivity> {}
  }
}
