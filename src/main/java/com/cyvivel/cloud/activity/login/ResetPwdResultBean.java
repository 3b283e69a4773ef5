/*
 * Reply to a password reset: a numeric result code and a message, both read-only.
 */
package com.cyvivel.cloud.activity.login;

public class ResetPwdResultBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
