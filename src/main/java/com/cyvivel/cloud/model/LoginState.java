package com.cyvivel.cloud.model;

/**
 * The node's login options: whether organisations may register, and by SMS or by mail.
 */
public class LoginState extends ResultBean<LoginState.DataBean> {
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
