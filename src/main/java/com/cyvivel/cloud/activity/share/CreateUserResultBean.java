package com.cyvivel.cloud.activity.share;

/**
 * Reply of creating or leaving a share; on creation data.id is the new share's id.
 */
public class CreateUserResultBean {
    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long id;

        public long getId() {
            return id;
        }
    }
}
