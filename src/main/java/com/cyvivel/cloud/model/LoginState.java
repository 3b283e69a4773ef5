package com.cyvivel.cloud.model;

/**
 * The node's login options: whether organisations may register, and by SMS or by mail.
 */
public class LoginState {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean allow_register;
        private boolean allow_sms_register;
        private boolean mail;

        public boolean isAllow_register() {
            return allow_register;
        }

        public boolean isAllow_sms_register() {
            return allow_sms_register;
        }

        public boolean isMail() {
            return mail;
        }
    }
}
