/*
 * Declares a subcomponent that injects the members of a CollectActivity and binds its factory into
 * the class-keyed AndroidInjector.Factory map under CollectActivity.class. The dispatching
 * injector finds that factory there for each CollectActivity instance.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.collect.CollectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_CollectActivity.CollectActivitySubcomponent.class)
public abstract class ComponentsModule_CollectActivity {
  /**
   * The constructor is private because Dagger only reads the annotations and never creates this
   * module.
   */
  private ComponentsModule_CollectActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CollectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CollectActivitySubcomponent extends AndroidInjector<CollectActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectActivity> {}
  }
}
