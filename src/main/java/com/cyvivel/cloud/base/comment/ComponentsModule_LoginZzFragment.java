/*
 * Declares the Dagger Android subcomponent for LoginZzFragment and binds its factory into the
 * class-keyed injector map, so injecting that fragment is dispatched to this subcomponent.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.LoginZzFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the loginZzFragment method.
 */
@Module(subcomponents = ComponentsModule_LoginZzFragment.LoginZzFragmentSubcomponent.class)
public abstract class ComponentsModule_LoginZzFragment {
  private ComponentsModule_LoginZzFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginZzFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginZzFragmentSubcomponent.Factory builder);

  /**
   * No modules of its own; injected members come from bindings the parent component exposes.
   */
  @Subcomponent
  public interface LoginZzFragmentSubcomponent extends AndroidInjector<LoginZzFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginZzFragment> {}
  }
}
