package com.cyvivel.cloud.model;

/**
 * Reply of creating a share link: the link code and its settings.
 */
public class HLCreateShareResultBean {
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
        private String code;

        public String getCode() {
            return code;
        }
    }
}
