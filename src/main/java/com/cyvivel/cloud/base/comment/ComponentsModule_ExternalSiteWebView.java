/*
 * Binds, under the map key ExternalSiteWebView.class, the factory of a subcomponent whose only
 * task is injecting an ExternalSiteWebView. The dispatching injector looks that factory up by the
 * instance's class.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.space.ExternalSiteWebView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ComponentsModule_ExternalSiteWebView.ExternalSiteWebViewSubcomponent.class)
public abstract class ComponentsModule_ExternalSiteWebView {
  private ComponentsModule_ExternalSiteWebView() {}

  @Binds
  @IntoMap
  @ClassKey(ExternalSiteWebView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExternalSiteWebViewSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it can inject only bindings that its parent component
   * provides.
   */
  @Subcomponent
  public interface ExternalSiteWebViewSubcomponent extends AndroidInjector<ExternalSiteWebView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExternalSiteWebView> {}
  }
}
