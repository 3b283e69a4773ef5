package com.cyvivel.cloud.activity.centralnode;

public class RegisterResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
