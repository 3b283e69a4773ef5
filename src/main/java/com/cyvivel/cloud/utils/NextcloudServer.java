package com.cyvivel.cloud.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention only: the annotation leaves no trace in compiled classes and serves as
 * documentation.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface NextcloudServer {

    /**
     * Determine minimum supported server version
     *
     * @return integer value indicating minimum supported version
     */
    int min() default -1;

    /**
     * Determine maximum supported server version
     *
     * @return integer value indicating maximum supported version
     */
    int max();
}
