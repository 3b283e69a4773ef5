package com.cyvivel.cloud.model;

/**
 * Reply of adding or deleting a comment.
 */
public class CommentBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
