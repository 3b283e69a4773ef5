package com.cyvivel.cloud.base.comment;

/**
 * 依赖注入标记类，标记此类的所有子类和子类的子类等等都可以被依赖注入
 */
public interface Injectable {
}
