package com.cyvivel.cloud.activity.uploadmanager;

/**
 * Reply of a finished upload (single request or merge) and of a rename; data.path is the item's
 * final remote path.
 */
public class ComuBean extends UpBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
