/*
 * Supplies the Dagger Android subcomponent for LockActivity and contributes its factory to the
 * injector map keyed by LockActivity.class, letting injection be dispatched by the instance's
 * class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.LockActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the lockActivity method.
 */
@Module(subcomponents = ComponentsModule_LockActivity.LockActivitySubcomponent.class)
public abstract class ComponentsModule_LockActivity {
  private ComponentsModule_LockActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LockActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LockActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface LockActivitySubcomponent extends AndroidInjector<LockActivity> {
    /**
     * Dagger supplies the implementation; create(instance) builds a subcomponent bound to that
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockActivity> {}
  }
}
