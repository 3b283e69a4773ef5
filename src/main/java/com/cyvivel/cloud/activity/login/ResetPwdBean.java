/*
 * Request body for resetting a password with a verification code. Callers fill it through the five
 * setters. Nothing in the class reads the fields back, so only serialization uses them, under
 * their snake_case names.
 */
package com.cyvivel.cloud.activity.login;

/**
 * Body of the password reset by verification code.
 */
public class ResetPwdBean {
    private String member_password;
    private String message_type;
    private String security_code;
    private String send_to;
    private String send_type;

    public void setMember_password(String member_password) {
        this.member_password = member_password;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setSend_to(String send_to) {
        this.send_to = send_to;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }
}
