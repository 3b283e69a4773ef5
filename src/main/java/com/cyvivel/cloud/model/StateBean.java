package com.cyvivel.cloud.model;

import com.cyvivel.cloud.activity.state.StateDate;

import java.util.List;

/**
 * Reply of a file's activity list. A row has the keys of StateDate, with the file's name and kind
 * nested in object_info.
 */
public class StateBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean extends StateDate {
            private Object_infoBean object_info;

            public Object_infoBean getObject_info() {
                return object_info;
            }

            public static class Object_infoBean {
                private String file_name;
                private boolean is_dir;

                public String getFile_name() {
                    return file_name;
                }

                public boolean isIs_dir() {
                    return is_dir;
                }
            }
        }
    }
}
