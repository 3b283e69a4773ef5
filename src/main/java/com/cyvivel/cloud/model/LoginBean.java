package com.cyvivel.cloud.model;

/**
 * Reply of login and logout. A login's data carries the session token and the member's node id
 * and names; the logout reply is not read.
 */
public class LoginBean extends ResultBean<LoginBean.DataBean> {
    public static class DataBean {
        private String token;
        private int node_id;
        private String login_name;
        private String member_name;

        public String getToken() {
            return token;
        }

        public int getNode_id() {
            return node_id;
        }

        public String getLogin_name() {
            return login_name;
        }

        public String getMember_name() {
            return member_name;
        }
    }
}
