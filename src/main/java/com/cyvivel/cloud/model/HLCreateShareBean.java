/*
 * Built with setters and then serialised as a request. files names each item by file id, share id
 * and path, and data carries the link settings block.
 */
package com.cyvivel.cloud.model;

import java.util.List;

/**
 * Body of a share-link creation: the items to share and the link settings.
 */
public class HLCreateShareBean {
    private List<FilesBean> files;
    private DataBean data;

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class FilesBean {
        private long file_id;
        private long share_id;
        private String path;

        public void setFile_id(long file_id) {
            this.file_id = file_id;
        }

        public void setShare_id(long share_id) {
            this.share_id = share_id;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Adds nothing to ShareUpdateBean.DataBean; it only gives the settings block a name in this
     * request.
     */
    public static class DataBean extends ShareUpdateBean.DataBean {
    }
}
