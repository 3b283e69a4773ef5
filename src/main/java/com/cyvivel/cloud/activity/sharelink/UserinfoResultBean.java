/*
 * Deserialized profile reply. getData returns null when the reply has no data key. Its getters
 * return the member's name, title, phone, mail and job number as the server sent them.
 */
package com.cyvivel.cloud.activity.sharelink;

/**
 * Reply of a member's profile.
 */
public class UserinfoResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String member_name;
        private String title;
        private String phone;
        private String mail;
        private String job_num;

        public String getMember_name() {
            return member_name;
        }

        public String getTitle() {
            return title;
        }

        public String getPhone() {
            return phone;
        }

        public String getMail() {
            return mail;
        }

        public String getJob_num() {
            return job_num;
        }
    }
}
