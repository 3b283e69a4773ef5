package com.cyvivel.cloud.activity.centralnode;

import com.cyvivel.cloud.model.ResultBean;

/**
 * Reply to sending or checking a verification code; for a password reset data carries the
 * organisation whose password rules apply.
 */
public class EcodeBean extends ResultBean<EcodeBean.DataBean> {
    public static class DataBean {
        private int org_node_id;

        public int getOrg_node_id() {
            return org_node_id;
        }
    }
}
