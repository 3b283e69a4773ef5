package com.cyvivel.cloud.model;

/**
 * Reply of deleting to, purging from or restoring from the recycle bin.
 */
public class DeleteBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
