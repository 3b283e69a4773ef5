/*
 * Holds the server's code and message of that reply, read only through getters.
 */
package com.cyvivel.cloud.model;

/**
 * Reply of adding favourites.
 */
public class ColletBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
