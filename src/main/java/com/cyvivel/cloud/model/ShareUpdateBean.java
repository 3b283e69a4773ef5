package com.cyvivel.cloud.model;

/**
 * Body of a share-link update: the link code and its new settings. DataBean is the link settings
 * block, shared by the create request and by both link replies.
 */
public class ShareUpdateBean {
    private String code;
    private DataBean data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * permission is the bit set preview 1 | download 2 | set 4; a null times means no limit; the
     * password is Base64-encoded.
     */
    public static class DataBean {
        private Integer permission;
        private String expired;
        private Integer times;
        private String password;

        public Integer getPermission() {
            return permission;
        }

        public void setPermission(Integer permission) {
            this.permission = permission;
        }

        public String getExpired() {
            return expired;
        }

        public void setExpired(String expired) {
            this.expired = expired;
        }

        public Integer getTimes() {
            return times;
        }

        public void setTimes(Integer times) {
            this.times = times;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
