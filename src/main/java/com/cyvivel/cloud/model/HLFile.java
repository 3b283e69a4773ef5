/*
 * Maps the listing reply onto nested classes. The ResultBean envelope carries a DataBean whose
 * rows list holds one RowsBean per entry. RowsBean has only getters, so its values come from
 * deserialising keys that match the field names, such as is_dir and getlastmodified. Since
 * subclasses reuse RowsBean as their row, a field added or renamed here changes those replies too.
 */
package com.cyvivel.cloud.model;

import java.util.List;

/**
 * Reply of a folder listing: rows[0] is the listed folder itself, the other rows its direct
 * children. RowsBean is the server's file row; the search, favourites, new-folder and props
 * replies use the same row.
 */
public class HLFile extends ResultBean<HLFile.DataBean> {
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Field names follow the reply's keys exactly. Renaming one, for example getlastmodified,
         * would leave that value unset after deserialisation.
         */
        public static class RowsBean {
            private String path;
            private String name;
            /**
             * A primitive, so a missing key reads as false.
             */
            private boolean is_dir;
            private long size;
            private String etag;
            /**
             * Ids are longs, so values above the int range fit. A missing key reads as 0.
             */
            private long file_id;
            private long share_id;
            /**
             * 0 when not a favourite, else the id of the favourite record.
             */
            private long collect_id;
            /**
             * Kept as a raw long; no bits are decoded here.
             */
            private long permission;
            /**
             * Times arrive as strings here, as do getlastmodified and the restore_ times; none are
             * parsed in this class.
             */
            private String create_time;
            private String getlastmodified;
            private String storage_class;
            /**
             * Plain string entries, returned as received; null if the key is absent.
             */
            private List<String> operation;
            /**
             * Each entry pairs a key with a display name.
             */
            private List<Share_roleBean> share_role;
            private String share_type;
            private String create_member;
            /**
             * An int count, unlike the string restore times next to it; it reads as 0 when
             * missing.
             */
            private int restore_expire_days;
            private String restore_expire_time;
            private String restore_time;

            public String getPath() {
                return path;
            }

            public String getName() {
                return name;
            }

            public boolean isIs_dir() {
                return is_dir;
            }

            public long getSize() {
                return size;
            }

            public String getEtag() {
                return etag;
            }

            public long getFile_id() {
                return file_id;
            }

            public long getShare_id() {
                return share_id;
            }

            public long getCollect_id() {
                return collect_id;
            }

            public long getPermission() {
                return permission;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGetlastmodified() {
                return getlastmodified;
            }

            public String getStorage_class() {
                return storage_class;
            }

            public List<String> getOperation() {
                return operation;
            }

            public List<Share_roleBean> getShare_role() {
                return share_role;
            }

            public String getShare_type() {
                return share_type;
            }

            public String getCreate_member() {
                return create_member;
            }

            public int getRestore_expire_days() {
                return restore_expire_days;
            }

            public String getRestore_expire_time() {
                return restore_expire_time;
            }

            public String getRestore_time() {
                return restore_time;
            }

            public static class Share_roleBean {
                private String key;
                private String name;

                public String getKey() {
                    return key;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
