/*
 * Filled with setters and serialised as a request body; there are no getters, so only the
 * serialiser reads the fields. Each UsersBean names a member by node_id, with a numeric role and
 * the display strings role_name and user_name.
 */
package com.cyvivel.cloud.model;

import java.util.List;

/**
 * Body of creating or editing a share: the file, the share (0 when new) and the members to add,
 * remove (is_del) or re-role.
 */
public class ShareBodyBean {
    /**
     * A primitive, so a body built without setShare_id sends 0.
     */
    private long share_id;
    private long file_id;
    /**
     * Defaults to false unless set.
     */
    private boolean over_write_child;
    private List<UsersBean> users;

    public void setShare_id(long share_id) {
        this.share_id = share_id;
    }

    public void setFile_id(long file_id) {
        this.file_id = file_id;
    }

    public void setOver_write_child(boolean over_write_child) {
        this.over_write_child = over_write_child;
    }

    public void setUsers(List<UsersBean> users) {
        this.users = users;
    }

    public static class UsersBean {
        private int node_id;
        private int role;
        /**
         * Defaults to false, so a user is kept or re-roled unless flagged.
         */
        private boolean is_del;
        private String role_name;
        private String user_name;

        public void setNode_id(int node_id) {
            this.node_id = node_id;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public void setIs_del(boolean is_del) {
            this.is_del = is_del;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
