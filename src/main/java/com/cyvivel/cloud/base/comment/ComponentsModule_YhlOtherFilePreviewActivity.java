/*
 * Hooks YHLOtherFilePreviewActivity into dagger.android. The module declares a subcomponent for
 * the activity and binds the subcomponent's factory into the parent graph's class-keyed map, so
 * the activity can be injected wherever a parent component includes this module.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.preview.YHLOtherFilePreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlOtherFilePreviewActivity method.
 */
@Module(subcomponents = ComponentsModule_YhlOtherFilePreviewActivity.YHLOtherFilePreviewActivitySubcomponent.class)
public abstract class ComponentsModule_YhlOtherFilePreviewActivity {
  private ComponentsModule_YhlOtherFilePreviewActivity() {}

  /**
   * A second binding under YHLOtherFilePreviewActivity's class key in one graph would be a
   * duplicate-key error at Dagger build time.
   */
  @Binds
  @IntoMap
  @ClassKey(YHLOtherFilePreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLOtherFilePreviewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface YHLOtherFilePreviewActivitySubcomponent extends AndroidInjector<YHLOtherFilePreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLOtherFilePreviewActivity> {}
  }
}
