/*
 * Holds one flattened history entry for display: the date and the first-in-group flag come from
 * the date group the entry belongs to, and the other fields come from the entry itself.
 */
package com.cyvivel.cloud.activity.history;

public class HistroyData {
    String date;
    String member;
    String member_avatar;
    String file_name;
    boolean is_dir;
    String subject_zh_CN;
    /**
     * True only for the first entry of its date group. The adapter shows the date header just for
     * such entries, though the date is stored on every entry.
     */
    boolean isFist;
    String file_path;
    /**
     * Compared against my and accept to pick the folder icon; any other value, null included,
     * gives the default icon.
     */
    String share_type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getSubject_zh_CN() {
        return subject_zh_CN;
    }

    public void setSubject_zh_CN(String subject_zh_CN) {
        this.subject_zh_CN = subject_zh_CN;
    }

    public boolean isFist() {
        return isFist;
    }

    public void setFist(boolean fist) {
        isFist = fist;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getShare_type() {
        return share_type;
    }

    public void setShare_type(String share_type) {
        this.share_type = share_type;
    }
}
