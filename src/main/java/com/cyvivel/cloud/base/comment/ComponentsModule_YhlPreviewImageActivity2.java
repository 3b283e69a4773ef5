/*
 * Registers with Dagger's Android support a subcomponent that can inject YHLPreviewImageActivity2.
 * The module annotation lists the subcomponent, so Dagger generates it as a child of any component
 * that includes this module. The abstract @Binds method then adds that subcomponent's factory to a
 * map keyed by the activity class, and dagger.android reads that map when it injects an instance
 * of the activity.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.imagepre.YHLPreviewImageActivity2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 组件模块
 * @Binds需要是个抽象方法
 * @Module需要是个抽象类
 */
@dagger.Module(subcomponents = ComponentsModule_YhlPreviewImageActivity2.YHLPreviewImageActivity2Subcomponent.class)
public abstract class ComponentsModule_YhlPreviewImageActivity2 {
    /**
     * The constructor is private because Dagger only reads the annotations and the abstract
     * binding, so nothing ever creates this module.
     */
    private ComponentsModule_YhlPreviewImageActivity2() {
    }

    /**
     * 子组件
     * 1、子组件需要是一个接口继承AndroidInjector<T>，其中T为子组件对应的父类
     * 2、此接口定义了一个Factory抽象子接口继承了，AndroidInjector.Factory<T>,绑定实现者由ComponentsModule_XX中决定
     */
    @Subcomponent
    public interface YHLPreviewImageActivity2Subcomponent extends AndroidInjector<YHLPreviewImageActivity2> {

        /**
         * 子接口的工厂
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<YHLPreviewImageActivity2> {
        }
    }

    /**
     * 注入对应的子接口工厂实现
     * 1、方法需要是abstract的
     * 2、如果方法中只有一个参数，则该参数一定是子接口工厂的子类实现
     * @param builder 子接口工厂的子类实现(这里为直接子类要由Dagger生成)
     */
    @Binds
    @ClassKey(YHLPreviewImageActivity2.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YHLPreviewImageActivity2Subcomponent.Factory builder);
}
