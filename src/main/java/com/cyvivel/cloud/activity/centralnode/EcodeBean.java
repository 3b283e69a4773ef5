package com.cyvivel.cloud.activity.centralnode;

/**
 * Reply to sending or checking a verification code; for a password reset data carries the
 * organisation whose password rules apply.
 */
public class EcodeBean {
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
        private int org_node_id;

        public int getOrg_node_id() {
            return org_node_id;
        }
    }
}
