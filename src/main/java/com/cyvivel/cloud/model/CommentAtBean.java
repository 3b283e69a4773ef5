package com.cyvivel.cloud.model;

import com.cyvivel.cloud.activity.comment.ComentAtDate;

import java.util.List;

/**
 * Reply listing the members who can be mentioned on a file.
 */
public class CommentAtBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends ComentAtDate {
    }
}
