package com.cyvivel.cloud.model;

import java.util.List;

/**
 * Reply of a search: one page of file rows and the total number of hits.
 */
public class HLSearch extends ResultBean<HLSearch.DataBean> {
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
