package com.cyvivel.cloud.activity.share;

import com.cyvivel.cloud.model.ResultBean;

/**
 * Reply of creating or leaving a share; on creation data.id is the new share's id.
 */
public class CreateUserResultBean extends ResultBean<CreateUserResultBean.DataBean> {

    public static class DataBean {
        private long id;

        public long getId() {
            return id;
        }
    }
}
