package com.cyvivel.cloud.activity.uploadmanager;

/**
 * Reply of an upload call: the code and message every upload reply carries.
 */
public class UpBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
