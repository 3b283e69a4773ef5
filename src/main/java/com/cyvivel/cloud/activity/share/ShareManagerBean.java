package com.cyvivel.cloud.activity.share;

import com.cyvivel.cloud.model.ResultBean;

/**
 * Reply of editing a share; a share_id of 0 means the share no longer exists.
 */
public class ShareManagerBean extends ResultBean<ShareManagerBean.DataBean> {

    public static class DataBean {
        private long share_id;

        public long getShare_id() {
            return share_id;
        }
    }
}
