/*
 * Connects HlshareManagerActivity to Dagger Android injection by declaring its subcomponent and
 * binding the subcomponent factory into the map of injector factories, under the activity's class
 * as key.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.share.HlshareManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Generated for the hlshareManagerActivity method.
 */
@Module(subcomponents = ComponentsModule_HlshareManagerActivity.HlshareManagerActivitySubcomponent.class)
public abstract class ComponentsModule_HlshareManagerActivity {
  private ComponentsModule_HlshareManagerActivity() {}

  /**
   * Without this map entry, a dispatching injector finds no factory for HlshareManagerActivity and
   * cannot inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(HlshareManagerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HlshareManagerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HlshareManagerActivitySubcomponent extends AndroidInjector<HlshareManagerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HlshareManagerActivity> {}
  }
}
