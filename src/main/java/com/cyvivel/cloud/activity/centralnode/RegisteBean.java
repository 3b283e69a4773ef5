package com.cyvivel.cloud.activity.centralnode;

/**
 * Body of the organisation registration request; every value is sent as a string.
 */
public class RegisteBean {
    private String admin_login_name;
    private String admin_mail;
    private String admin_phone;
    private String admin_password;
    private String security_code;
    private String message_type;
    private String org_name;
    private String org_code;
    private String linker;
    private String mail;
    private String phone;
    private String send_to;
    private String send_type;

    public void setAdmin_login_name(String admin_login_name) {
        this.admin_login_name = admin_login_name;
    }

    public void setAdmin_mail(String admin_mail) {
        this.admin_mail = admin_mail;
    }

    public void setAdmin_phone(String admin_phone) {
        this.admin_phone = admin_phone;
    }

    public void setAdmin_password(String admin_password) {
        this.admin_password = admin_password;
    }

    public void setSecurity_code(String security_code) {
        this.security_code = security_code;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public void setLinker(String linker) {
        this.linker = linker;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSend_to(String send_to) {
        this.send_to = send_to;
    }

    public void setSend_type(String send_type) {
        this.send_type = send_type;
    }
}
