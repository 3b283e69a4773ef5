package com.cyvivel.cloud.model;

/**
 * Reply of a share-link update: the settings the link now has.
 */
public class HLupdateShareResultBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends ShareUpdateBean.DataBean {
    }
}
