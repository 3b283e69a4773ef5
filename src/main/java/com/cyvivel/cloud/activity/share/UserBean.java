package com.cyvivel.cloud.activity.share;

import com.cyvivel.cloud.model.ResultBean;
import java.util.List;

/**
 * Reply of the organisation tree: members and departments that can be added to a share
 * (ntype 2 = department).
 */
public class UserBean extends ResultBean<List<UserBean.DataBean>> {
    public static class DataBean {
        private int node_id;
        private String name;
        private int ntype;

        public int getNode_id() {
            return node_id;
        }

        public String getName() {
            return name;
        }

        public int getNtype() {
            return ntype;
        }
    }
}
