package com.cyvivel.cloud.model;

/**
 * Reply of checking a scanned web-login code.
 */
public class ScanBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
