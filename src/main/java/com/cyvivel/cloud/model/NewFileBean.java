package com.cyvivel.cloud.model;

/**
 * Reply of a new-folder request; data is the file row of the new folder.
 */
public class NewFileBean extends ResultBean<NewFileBean.DataBean> {
    public static class DataBean extends HLFile.DataBean.RowsBean {
    }
}
