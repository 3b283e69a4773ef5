/*
 * Lets dagger.android inject YHLDownloadedFragment. A subcomponent is declared for the fragment,
 * and its factory is contributed to the parent component's class-keyed map, which works only once
 * this module is installed in that component.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.downloadmanager.YHLDownloadedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlDownloadedFragment method.
 */
@Module(subcomponents = ComponentsModule_YhlDownloadedFragment.YHLDownloadedFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlDownloadedFragment {
  private ComponentsModule_YhlDownloadedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YHLDownloadedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YHLDownloadedFragmentSubcomponent.Factory builder);

  /**
   * Each create call on the factory builds the subcomponent for one fragment instance, which is
   * bound inside it before injection.
   */
  @Subcomponent
  public interface YHLDownloadedFragmentSubcomponent extends AndroidInjector<YHLDownloadedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YHLDownloadedFragment> {}
  }
}
