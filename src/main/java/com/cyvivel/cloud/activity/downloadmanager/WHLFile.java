package com.cyvivel.cloud.activity.downloadmanager;

import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.ResultBean;

import java.util.List;

/**
 * Reply of the item-properties request: the recursive size in bytes, and the file rows of the
 * item (props[0]) and its direct children.
 */
public class WHLFile extends ResultBean<WHLFile.DataBean> {
    public static class DataBean {
        private long size;
        private List<PropsBean> props;

        public long getSize() {
            return size;
        }

        public List<PropsBean> getProps() {
            return props;
        }

        public static class PropsBean extends HLFile.DataBean.RowsBean {
        }
    }
}
