package com.cyvivel.cloud.model;

/**
 * Reply of a share-link update: the settings the link now has.
 */
public class HLupdateShareResultBean extends ResultBean<HLupdateShareResultBean.DataBean> {
    public static class DataBean extends ShareUpdateBean.DataBean {
    }
}
