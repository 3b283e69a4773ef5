package com.cyvivel.cloud.model;

import com.cyvivel.cloud.activity.comment.ComentAtDate;

import java.util.List;

/**
 * Reply listing the members who can be mentioned on a file.
 */
public class CommentAtBean extends ResultBean<List<CommentAtBean.DataBean>> {
    public static class DataBean extends ComentAtDate {
    }
}
