package com.cyvivel.cloud.model;

import java.util.List;

/**
 * Reply of a search: one page of file rows and the total number of hits.
 */
public class HLSearch {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        private List<RowsBean> rows;

        public int getCount() {
            return count;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends HLFile.DataBean.RowsBean {
        }
    }
}
