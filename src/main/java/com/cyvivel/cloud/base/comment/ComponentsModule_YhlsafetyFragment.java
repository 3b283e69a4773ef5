/*
 * Registers an injecting subcomponent for YhlsafetyFragment. Dagger generates the subcomponent
 * listed in the module annotation as a child of any component that includes this module. The
 * @Binds method adds the subcomponent's factory to the class-keyed injector map, where
 * AndroidSupportInjection finds it. If the entry is missing, FragmentInjector reports an
 * Injectable fragment of this class as InjectorNotFoundException.
 */
package com.cyvivel.cloud.base.comment;

import com.cyvivel.cloud.activity.Thirtysevensafe.YhlsafetyFragment;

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
@dagger.Module(subcomponents = ComponentsModule_YhlsafetyFragment.YhlsafetyFragmentSubcomponent.class)
public abstract class ComponentsModule_YhlsafetyFragment {
    /**
     * The constructor is private because the module holds only declarations that Dagger processes,
     * and Dagger never creates it.
     */
    private ComponentsModule_YhlsafetyFragment() {
    }

    /**
     * 子组件
     * 1、子组件需要是一个接口继承AndroidInjector<T>，其中T为子组件对应的父类
     * 2、此接口定义了一个Factory抽象子接口继承了，AndroidInjector.Factory<T>,绑定实现者由ComponentsModule_XX中决定
     */
    @Subcomponent
    public interface YhlsafetyFragmentSubcomponent extends AndroidInjector<YhlsafetyFragment> {

        /**
         * 子接口的工厂
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<YhlsafetyFragment> {
        }
    }

    /**
     * 注入对应的子接口工厂实现
     * 1、方法需要是abstract的
     * 2、如果方法中只有一个参数，则该参数一定是子接口工厂的子类实现
     * @param builder 子接口工厂的子类实现(这里为直接子类要由Dagger生成)
     */
    @Binds
    @ClassKey(YhlsafetyFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YhlsafetyFragmentSubcomponent.Factory builder);
}
