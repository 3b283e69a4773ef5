/*
 * Makes LoginUserFragment injectable via Dagger Android by declaring its subcomponent and placing
 * that subcomponent's factory in the injector-factory map under LoginUserFragment.class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.login.LoginUserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the loginUserFragment method.
 */
@Module(subcomponents = ComponentsModule_LoginUserFragment.LoginUserFragmentSubcomponent.class)
public abstract class ComponentsModule_LoginUserFragment {
  private ComponentsModule_LoginUserFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginUserFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginUserFragmentSubcomponent extends AndroidInjector<LoginUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginUserFragment> {}
  }
}
