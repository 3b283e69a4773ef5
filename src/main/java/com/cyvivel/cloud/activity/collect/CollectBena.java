package com.cyvivel.cloud.activity.collect;

import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.ResultBean;

import java.util.List;

/**
 * Reply of the favourites list; each row is a file row carrying its collect_id.
 */
public class CollectBena extends ResultBean<CollectBena.DataBean> {
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends HLFile.DataBean.RowsBean {
        }
    }
}
