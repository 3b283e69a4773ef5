package com.cyvivel.cloud.activity.comment;

/**
 * A member who can be mentioned in a comment; also the row of the mentionable-users reply.
 */
public class ComentAtDate {
    private String avatar;
    private String name;
    private long node_id;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNode_id() {
        return node_id;
    }

    public void setNode_id(long node_id) {
        this.node_id = node_id;
    }
}
