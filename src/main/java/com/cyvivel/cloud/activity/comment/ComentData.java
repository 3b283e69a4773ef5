package com.cyvivel.cloud.activity.comment;

/**
 * One shown comment. item is true for a top-level comment and false for a reply under it. The
 * comment-list reply's rows carry the same fields.
 */
public class ComentData {
    private long id;
    private long pid;
    private long member_id;
    private String member_name;
    private String avatar;
    private String create_time;
    private String content;
    private long at_user_id;
    private String at_user_name;
    private String reply_user_name;
    private boolean item;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public long getMember_id() {
        return member_id;
    }

    public void setMember_id(long member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getAt_user_id() {
        return at_user_id;
    }

    public void setAt_user_id(long at_user_id) {
        this.at_user_id = at_user_id;
    }

    public String getAt_user_name() {
        return at_user_name;
    }

    public void setAt_user_name(String at_user_name) {
        this.at_user_name = at_user_name;
    }

    public String getReply_user_name() {
        return reply_user_name;
    }

    public void setReply_user_name(String reply_user_name) {
        this.reply_user_name = reply_user_name;
    }

    public boolean isItem() {
        return item;
    }

    public void setItem(boolean item) {
        this.item = item;
    }
}
