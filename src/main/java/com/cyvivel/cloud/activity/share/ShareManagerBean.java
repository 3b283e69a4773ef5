package com.cyvivel.cloud.activity.share;

/**
 * Reply of editing a share; a share_id of 0 means the share no longer exists.
 */
public class ShareManagerBean {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long share_id;

        public long getShare_id() {
            return share_id;
        }
    }
}
