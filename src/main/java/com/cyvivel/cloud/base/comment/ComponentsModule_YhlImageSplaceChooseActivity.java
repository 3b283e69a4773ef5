/*
 * Gives YHLImageSplaceChooseActivity its dagger.android injector. A subcomponent is declared for
 * the activity, and its factory is bound into the parent component's map keyed by the activity
 * class, provided a parent component includes this module.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.classification.album.YHLImageSplaceChooseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlImageSplaceChooseActivity method.
 */
@Module(subcomponents = ComponentsModule_YhlImageSplaceChooseActivity.YHLImageSplaceChooseActivitySubcomponent.class)
public abstract class ComponentsModule_YhlImageSplaceChooseActivity {
  private ComponentsModule_YhlImageSplaceChooseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(YHLImageSplaceChooseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLImageSplaceChooseActivitySubcomponent.Factory builder);

  /**
   * The factory's create binds the passed activity into this subcomponent, which declares no
   * modules and so draws on the parent graph for everything else.
   */
  @Subcomponent
  public interface YHLImageSplaceChooseActivitySubcomponent extends AndroidInjector<YHLImageSplaceChooseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLImageSplaceChooseActivity> {}
  }
}
