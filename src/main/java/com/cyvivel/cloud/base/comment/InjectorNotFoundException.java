/*
 * An unchecked exception reporting that no injector is registered for an object's class, which
 * keeps the original failure as its cause.
 */
package com.cyvivel.cloud.base.comment;

/**
 * 注入工厂没有找到异常
 */
class InjectorNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 2026042918255104421L;

    InjectorNotFoundException(Object obj, Throwable cause) {
        // Calls obj.getClass(), so obj must not be null.
        super(String.format("Injector not registered for %s. Have you added it to %s?",
                obj.getClass().getName(),
                ComponentsModule.class.getName()), cause);
    }
}
