/*
 * Wires YhlCommentFragment into dagger.android member injection. It declares the fragment's
 * subcomponent and binds the subcomponent's factory, keyed by the fragment class, into the parent
 * graph's injector map.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.comment.YhlCommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the yhlCommentFragment method.
 */
@Module(subcomponents = ComponentsModule_YhlCommentFragment.YhlCommentFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlCommentFragment {
  private ComponentsModule_YhlCommentFragment() {}

  /**
   * The match is on exact class, so a subclass of this fragment needs its own binding to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(YhlCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YhlCommentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YhlCommentFragmentSubcomponent extends AndroidInjector<YhlCommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YhlCommentFragment> {}
  }
}
