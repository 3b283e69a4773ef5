package com.cyvivel.cloud.activity.share;

import com.cyvivel.cloud.model.ResultBean;
import java.util.List;

/**
 * Reply of a share's detail: its owner and its members, each with the keys of ShareUser.
 */
public class ShareListBean extends ResultBean<ShareListBean.DataBean> {
    public static class DataBean {
        private OwnerInfoBean owner_info;
        private List<UsersBean> users;

        public OwnerInfoBean getOwner_info() {
            return owner_info;
        }

        public List<UsersBean> getUsers() {
            return users;
        }

        public static class OwnerInfoBean {
            private int node_id;

            public int getNode_id() {
                return node_id;
            }
        }

        public static class UsersBean extends ShareUser {
        }
    }
}
