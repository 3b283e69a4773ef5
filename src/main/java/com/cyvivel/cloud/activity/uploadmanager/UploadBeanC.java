/*
 * Holds a result as plain fields: an int code, a message string and a nested DataBean, which
 * carries two separate name lists and a list of PropsBean entries with fields such as path, size
 * and etag. The classes only store and return values, and no setter checks, converts or copies its
 * argument. Until a setter runs, ints read 0, booleans false and references null, so callers must
 * null-check data, the lists and every string field.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import java.util.List;

public class UploadBeanC {
    /**
     * code and data start at 0 and null, so a caller reading getData().getProps() must check both
     * levels for null.
     */
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds two name lists and props side by side; nothing here links entries across them by
     * index, so their sizes and order need not match.
     */
    public static class DataBean {
        private List<String> notfound_names;
        private List<String> found_names;
        private List<PropsBean> props;

        public List<String> getFound_names() {
            return found_names;
        }

        public void setFound_names(List<String> found_names) {
            this.found_names = found_names;
        }

        public List<String> getNotfound_names() {
            return notfound_names;
        }

        public void setNotfound_names(List<String> notfound_names) {
            this.notfound_names = notfound_names;
        }

        public List<PropsBean> getProps() {
            return props;
        }

        public void setProps(List<PropsBean> props) {
            this.props = props;
        }

        /**
         * One entry of props. Field names keep their underscores, so accessors read
         * getDisplay_path, getStorage_class and so on, and anything that maps by property name
         * sees those exact spellings.
         */
        public static class PropsBean {
            private String path;
            private String display_path;
            private String name;
            /**
             * size is a 32-bit int, so the largest value it can hold is 2147483647.
             */
            private int size;
            private int permission;
            private boolean is_dir;
            private String etag;
            /**
             * Times here are kept as raw strings; no format is parsed or checked, so reading them
             * as dates is left to callers.
             */
            private String getlastmodified;
            private String storage_class;
            private String create_time;
            /**
             * file_id, share_id and collect_id default to 0, so an unset id cannot be told apart
             * from an id of 0.
             */
            private int file_id;
            private int share_id;
            private int collect_id;
            private String create_member;
            private String restore_expire_time;
            private int restore_expire_days;
            private String restore_time;
            private boolean share_lock;
            private List<String> operation;
            /**
             * operation_for_child and share_role are typed List<?>, so their elements come back as
             * Object and a reader must cast them, unlike operation, which is List<String>.
             */
            private List<?> operation_for_child;
            private List<?> share_role;

            /**
             * The getter is named getGetlastmodified because the field name itself begins with
             * get.
             */
            public String getGetlastmodified() {
                return getlastmodified;
            }

            public void setGetlastmodified(String getlastmodified) {
                this.getlastmodified = getlastmodified;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getDisplay_path() {
                return display_path;
            }

            public void setDisplay_path(String display_path) {
                this.display_path = display_path;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getPermission() {
                return permission;
            }

            public void setPermission(int permission) {
                this.permission = permission;
            }

            /**
             * Boolean accessors add the is prefix to the full field name, giving isIs_dir and
             * isShare_lock.
             */
            public boolean isIs_dir() {
                return is_dir;
            }

            public void setIs_dir(boolean is_dir) {
                this.is_dir = is_dir;
            }

            public String getEtag() {
                return etag;
            }

            public void setEtag(String etag) {
                this.etag = etag;
            }

            public String getStorage_class() {
                return storage_class;
            }

            public void setStorage_class(String storage_class) {
                this.storage_class = storage_class;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getFile_id() {
                return file_id;
            }

            public void setFile_id(int file_id) {
                this.file_id = file_id;
            }

            public int getShare_id() {
                return share_id;
            }

            public void setShare_id(int share_id) {
                this.share_id = share_id;
            }

            public int getCollect_id() {
                return collect_id;
            }

            public void setCollect_id(int collect_id) {
                this.collect_id = collect_id;
            }

            public String getCreate_member() {
                return create_member;
            }

            public void setCreate_member(String create_member) {
                this.create_member = create_member;
            }

            public String getRestore_expire_time() {
                return restore_expire_time;
            }

            public void setRestore_expire_time(String restore_expire_time) {
                this.restore_expire_time = restore_expire_time;
            }

            public int getRestore_expire_days() {
                return restore_expire_days;
            }

            public void setRestore_expire_days(int restore_expire_days) {
                this.restore_expire_days = restore_expire_days;
            }

            public String getRestore_time() {
                return restore_time;
            }

            public void setRestore_time(String restore_time) {
                this.restore_time = restore_time;
            }

            public boolean isShare_lock() {
                return share_lock;
            }

            public void setShare_lock(boolean share_lock) {
                this.share_lock = share_lock;
            }

            public List<String> getOperation() {
                return operation;
            }

            public void setOperation(List<String> operation) {
                this.operation = operation;
            }

            public List<?> getOperation_for_child() {
                return operation_for_child;
            }

            public void setOperation_for_child(List<?> operation_for_child) {
                this.operation_for_child = operation_for_child;
            }

            public List<?> getShare_role() {
                return share_role;
            }

            public void setShare_role(List<?> share_role) {
                this.share_role = share_role;
            }
        }
    }
}
