/*
 * Creates AppModule instances through its no-argument constructor and is never instantiated
 * itself.
 */
package com.cyvivel.cloud.base.comment;

public final class AppModule_Proxy {
    private AppModule_Proxy() {

    }

    public static AppModule newInstance() {
        return new AppModule();
    }
}
