package com.cyvivel.cloud.model;

import com.cyvivel.cloud.activity.comment.ComentData;

import java.util.List;

/**
 * Reply of a file's comment list: top-level comments, each with its replies in items.
 */
public class CommentlistBean {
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
