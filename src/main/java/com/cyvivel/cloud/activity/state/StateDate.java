/*
 * Plain holder for one feed entry. YhlStateFragment fills it field by field from a StateBean row,
 * and StateAdapter reads it to draw a row. There is no validation, and fields have only Java's
 * defaults: unset strings stay null, created_at stays 0 and is_dir stays false.
 */
package com.cyvivel.cloud.activity.state;

public class StateDate {
   String extension_name;
    String file_name;
    boolean is_dir;
    String old_path;
    String path;
    String member;
    String member_avatar;
    /**
     * Treated as seconds: StateAdapter multiplies it by 1000 before formatting it as a relative
     * time.
     */
    long created_at;

    public String getSubject_msg() {
        return subject_msg;
    }

    public void setSubject_msg(String subject_msg) {
        this.subject_msg = subject_msg;
    }

    /**
     * Longer message text; when it is null or empty, StateAdapter hides the row's more button and
     * the dialog is not reachable.
     */
    String subject_msg;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Short message shown as the row's text line.
     */
    String subject;

    public String getExtension_name() {
        return extension_name;
    }

    public void setExtension_name(String extension_name) {
        this.extension_name = extension_name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public boolean isIs_dir() {
        return is_dir;
    }

    public void setIs_dir(boolean is_dir) {
        this.is_dir = is_dir;
    }

    public String getOld_path() {
        return old_path;
    }

    public void setOld_path(String old_path) {
        this.old_path = old_path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
