package com.cyvivel.cloud.model;

/**
 * Reply of a new-folder request; data is the file row of the new folder.
 */
public class NewFileBean {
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

    public static class DataBean extends HLFile.DataBean.RowsBean {
    }
}
