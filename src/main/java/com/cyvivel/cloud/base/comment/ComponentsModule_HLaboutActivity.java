/*
 * Declares a subcomponent for injecting an HLaboutActivity and places its factory in the
 * AndroidInjector.Factory map under HLaboutActivity.class. The dispatching injector reads that map
 * entry whenever an HLaboutActivity instance requests injection.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.HLaboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_HLaboutActivity.HLaboutActivitySubcomponent.class)
public abstract class ComponentsModule_HLaboutActivity {
  private ComponentsModule_HLaboutActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HLaboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HLaboutActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HLaboutActivitySubcomponent extends AndroidInjector<HLaboutActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HLaboutActivity> {}
  }
}
