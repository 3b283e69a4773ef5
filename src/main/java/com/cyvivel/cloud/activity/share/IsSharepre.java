package com.cyvivel.cloud.activity.share;

/**
 * Share policy of the organisation: whether links may be created, and whether only
 * company-internal links are allowed.
 */
public class IsSharepre {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean allow_create_share;
        private boolean only_inner_share;

        public boolean isAllow_create_share() {
            return allow_create_share;
        }

        public boolean isOnly_inner_share() {
            return only_inner_share;
        }
    }
}
