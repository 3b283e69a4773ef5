package com.cyvivel.cloud.model;

import com.cyvivel.cloud.activity.comment.ComentData;

import java.util.List;

/**
 * Reply of a file's comment list: top-level comments, each with its replies in items.
 */
public class CommentlistBean extends ResultBean<CommentlistBean.DataBean> {
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends ComentData {
            private List<ItemsBean> items;

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean extends ComentData {
            }
        }
    }
}
