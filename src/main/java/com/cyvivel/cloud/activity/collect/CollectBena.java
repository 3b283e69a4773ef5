package com.cyvivel.cloud.activity.collect;

import com.cyvivel.cloud.model.HLFile;

import java.util.List;

/**
 * Reply of the favourites list; each row is a file row carrying its collect_id.
 */
public class CollectBena {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends HLFile.DataBean.RowsBean {
        }
    }
}
