/*
 * Serializable result of a move request: an int code, a message, and a DataBean with the source,
 * the destination, a success count and three per-entry lists. Each level is a plain bean whose
 * getters return the stored field as is, so unset strings and lists read as null and unset numbers
 * read as 0. Every nested class also implements Serializable, which Java serialization needs to
 * write the whole object graph.
 */
package com.cyvivel.cloud.model;

import java.io.Serializable;
import java.util.List;

public class MoveBean implements Serializable {

    /**
     * Status code of the response; it reads 0 when never set.
     */
    private int code;
    /**
     * Null until setData is called, so a chained call such as getData().getSuccess_count() must
     * check for null first.
     */
    private DataBean data;
    /**
     * Message text; null until setMessage is called.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Outcome of one move: source and destination strings, how many entries succeeded, and lists
     * of conflicting, failed and locked entries.
     */
    public static class DataBean implements Serializable {

        private String destination;
        private String source;
        /**
         * Defaults to 0. The count is stored apart from the lists, so it is not derived from their
         * sizes.
         */
        private int success_count;
        /**
         * The three lists have no initializer and stay null when not set. An unset list therefore
         * differs from an empty one, and callers must check for null before iterating.
         */
        private List<ConflictFileBean> conflict_file;
        private List<FailFileBean> fail_file;
        private List<LockFileBean> lock_file;

        public String getDestination() {
            return destination;
        }

        public void setDestination(String destination) {
            this.destination = destination;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getSuccess_count() {
            return success_count;
        }

        public void setSuccess_count(int success_count) {
            this.success_count = success_count;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
        public List<ConflictFileBean> getConflict_file() {
            return conflict_file;
        }

        public void setConflict_file(List<ConflictFileBean> conflict_file) {
            this.conflict_file = conflict_file;
        }

        public List<FailFileBean> getFail_file() {
            return fail_file;
        }

        public void setFail_file(List<FailFileBean> fail_file) {
            this.fail_file = fail_file;
        }

        public List<LockFileBean> getLock_file() {
            return lock_file;
        }

        public void setLock_file(List<LockFileBean> lock_file) {
            this.lock_file = lock_file;
        }

        /**
         * Pairs a source entry with the destination entry it clashes with, giving the name, path,
         * size and time for each side.
         */
        public static class ConflictFileBean implements Serializable {

            private String dest_name;
            private String dest_path;
            /**
             * Sizes are long, so values above the int limit of 2,147,483,647 still fit.
             */
            private long dest_size;
            /**
             * Times are kept as strings; nothing in this class parses them.
             */
            private String dest_time;
            private String src_name;
            private String src_path;
            private long src_size;
            private String src_time;

            public String getDest_name() {
                return dest_name;
            }

            public void setDest_name(String dest_name) {
                this.dest_name = dest_name;
            }

            public String getDest_path() {
                return dest_path;
            }

            public void setDest_path(String dest_path) {
                this.dest_path = dest_path;
            }

            public long getDest_size() {
                return dest_size;
            }

            public void setDest_size(long dest_size) {
                this.dest_size = dest_size;
            }

            public String getDest_time() {
                return dest_time;
            }

            public void setDest_time(String dest_time) {
                this.dest_time = dest_time;
            }

            public String getSrc_name() {
                return src_name;
            }

            public void setSrc_name(String src_name) {
                this.src_name = src_name;
            }

            public String getSrc_path() {
                return src_path;
            }

            public void setSrc_path(String src_path) {
                this.src_path = src_path;
            }

            public long getSrc_size() {
                return src_size;
            }

            public void setSrc_size(long src_size) {
                this.src_size = src_size;
            }

            public String getSrc_time() {
                return src_time;
            }

            public void setSrc_time(String src_time) {
                this.src_time = src_time;
            }
        }

        /**
         * One failed entry: its path and an error string.
         */
        public static class FailFileBean implements Serializable {

            /**
             * Error text for that path, kept as a plain string.
             */
            private String err;
            private String path;

            public String getErr() {
                return err;
            }

            public void setErr(String err) {
                this.err = err;
            }

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

        /**
         * Carries the same eight source and destination fields as ConflictFileBean, but as a
         * separate type. Code handling one list therefore cannot take the other without
         * converting.
         */
        public static class LockFileBean implements Serializable {

            private String dest_name;
            private String dest_path;
            private long dest_size;
            private String dest_time;
            private String src_name;
            private String src_path;
            private long src_size;
            private String src_time;

            public String getDest_name() {
                return dest_name;
            }

            public void setDest_name(String dest_name) {
                this.dest_name = dest_name;
            }

            public String getDest_path() {
                return dest_path;
            }

            public void setDest_path(String dest_path) {
                this.dest_path = dest_path;
            }

            public long getDest_size() {
                return dest_size;
            }

            public void setDest_size(long dest_size) {
                this.dest_size = dest_size;
            }

            public String getDest_time() {
                return dest_time;
            }

            public void setDest_time(String dest_time) {
                this.dest_time = dest_time;
            }

            public String getSrc_name() {
                return src_name;
            }

            public void setSrc_name(String src_name) {
                this.src_name = src_name;
            }

            public String getSrc_path() {
                return src_path;
            }

            public void setSrc_path(String src_path) {
                this.src_path = src_path;
            }

            public long getSrc_size() {
                return src_size;
            }

            public void setSrc_size(long src_size) {
                this.src_size = src_size;
            }

            public String getSrc_time() {
                return src_time;
            }

            public void setSrc_time(String src_time) {
                this.src_time = src_time;
            }
        }
    }
}
