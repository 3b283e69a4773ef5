package com.cyvivel.cloud.base.comment;

/**
 * 可变构建产品组件模块
 */
@dagger.Module
abstract class VariantComponentsModule {

}
