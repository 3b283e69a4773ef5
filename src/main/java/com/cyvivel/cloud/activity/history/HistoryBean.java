package com.cyvivel.cloud.activity.history;

import java.util.List;

/**
 * Reply of the recent-activity list: rows grouped by date, each entry with the same keys as the
 * flattened HistroyData row.
 */
public class HistoryBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String date;
            private List<ListBean> list;

            public String getDate() {
                return date;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean extends HistroyData {
            }
        }
    }
}
