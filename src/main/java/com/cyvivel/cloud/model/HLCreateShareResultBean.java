package com.cyvivel.cloud.model;

/**
 * Reply of creating a share link: the link code and its settings.
 */
public class HLCreateShareResultBean extends ResultBean<HLCreateShareResultBean.DataBean> {
    public static class DataBean extends ShareUpdateBean.DataBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
