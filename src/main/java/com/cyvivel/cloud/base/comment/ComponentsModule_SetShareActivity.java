/*
 * Supplies the dagger.android wiring for SetShareActivity: a subcomponent for it, plus a map entry
 * from the activity's class to that subcomponent's factory in the including component.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.sharelink.SetShareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the setShareActivity method.
 */
@Module(subcomponents = ComponentsModule_SetShareActivity.SetShareActivitySubcomponent.class)
public abstract class ComponentsModule_SetShareActivity {
  private ComponentsModule_SetShareActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SetShareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetShareActivitySubcomponent.Factory builder);

  /**
   * AndroidInjector.Factory.create binds the passed activity into this subcomponent, which then
   * fills the activity's injected members.
   */
  @Subcomponent
  public interface SetShareActivitySubcomponent extends AndroidInjector<SetShareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetShareActivity> {}
  }
}
