/*
 * Holds a result with an int code, a message and a DataBean payload. DataBean gives a source and a
 * destination, a success count, and three lists of per-file outcomes: conflict, fail and lock
 * entries. ConflictFileBean and LockFileBean carry the same eight fields, a name, path, size and
 * time for both the source and destination side, while FailFileBean pairs a path with an error
 * text. Only getters and setters are present, so no field is checked, derived or kept in step with
 * another.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import java.util.List;

public class RetrieveResultBean {

    /**
     * Stored as given; nothing in these classes reads meaning into particular codes, and it is 0
     * if never set.
     */
    private int code;
    /**
     * Null until setData is called, so callers reading the nested lists must handle a missing
     * payload.
     */
    private DataBean data;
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

    public static class DataBean {
        private String destination;
        private String source;
        /**
         * A plain int that is not tied to any list size here; it is 0 if never set and is never
         * compared with the lists below.
         */
        private int success_count;
        /**
         * Each of the three lists is null until its setter runs, and each setter stores the given
         * list reference itself rather than a copy.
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
         * Pairs a source side and a destination side for one file, each with a name, path, size
         * and time.
         */
        public static class ConflictFileBean {
            private String dest_name;
            private String dest_path;
            /**
             * Sizes are long, so values above the int limit of 2147483647, such as 3221225472, fit
             * without overflow.
             */
            private long dest_size;
            /**
             * Times are kept as strings and never parsed here, so any ordering or comparison is up
             * to the caller; string order only matches time order for fixed-width formats.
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
         * Holds one failed path with its error text; both are plain strings with no link to the
         * other lists.
         */
        public static class FailFileBean {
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
         * Has the same fields and accessors as ConflictFileBean but is a separate type, so a lock
         * entry cannot be passed where a conflict entry is expected, and a change to one class
         * does not carry over to the other.
         */
        public static class LockFileBean {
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
