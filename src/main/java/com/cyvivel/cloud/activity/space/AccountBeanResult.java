package com.cyvivel.cloud.activity.space;

/**
 * Reply of a profile or password change.
 */
public class AccountBeanResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
