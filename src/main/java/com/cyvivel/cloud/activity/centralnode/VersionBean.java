package com.cyvivel.cloud.activity.centralnode;

import java.util.List;

/**
 * Reply of the center's version check; the caller decides on the message text and takes the
 * first data entry as the new version.
 */
public class VersionBean {
    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String create_time;
        private String size;
        private String update_content;
        /**
         * "1" optional, "2" forced.
         */
        private String update_status;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSize() {
            return size;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getUpdate_status() {
            return update_status;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
