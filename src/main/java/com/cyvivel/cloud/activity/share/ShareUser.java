/*
 * Holds one share member as the permission screen receives it: node and role numbers, role and
 * user names, and flags. It is Serializable so it can travel as the "permiss" intent extra;
 * ShareSetPermissActivity reads node_id, role, role_name and user_name from it to build the edit
 * request.
 */
package com.cyvivel.cloud.activity.share;

import java.io.Serializable;

public class ShareUser implements Serializable {

    private boolean is_default;
    private int node_id;
    /**
     * Role number; it is copied into both id and oldid when the permission screen opens, so it is
     * the baseline for detecting a change.
     */
    private int role;
    private boolean is_del;
    private String role_name;
    private String user_name;
    private String user_full_name;
    private int user_type;

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public int getNode_id() {
        return node_id;
    }

    public void setNode_id(int node_id) {
        this.node_id = node_id;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isIs_del() {
        return is_del;
    }

    public void setIs_del(boolean is_del) {
        this.is_del = is_del;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_full_name() {
        return user_full_name;
    }

    public void setUser_full_name(String user_full_name) {
        this.user_full_name = user_full_name;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }
}
