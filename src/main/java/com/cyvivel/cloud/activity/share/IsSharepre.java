package com.cyvivel.cloud.activity.share;

import com.cyvivel.cloud.model.ResultBean;

/**
 * Share policy of the organisation: whether links may be created, and whether only
 * company-internal links are allowed.
 */
public class IsSharepre extends ResultBean<IsSharepre.DataBean> {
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
