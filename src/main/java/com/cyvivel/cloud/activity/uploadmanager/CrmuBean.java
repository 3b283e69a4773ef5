/*
 * Adds a data block to the shared code and message; its upload_id names the multipart session that
 * OCUpload keeps as upload_id.
 */
package com.cyvivel.cloud.activity.uploadmanager;

/**
 * Reply of opening a multipart upload session.
 */
public class CrmuBean extends UpBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String upload_id;

        public String getUpload_id() {
            return upload_id;
        }
    }
}
