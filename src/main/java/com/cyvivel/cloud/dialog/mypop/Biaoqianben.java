/*
 * Holds the data list of a tag reply, where each DataBean carries a single tag name read by
 * getTag_name.
 */
package com.cyvivel.cloud.dialog.mypop;

import java.util.List;

/**
 * Reply listing a file's tags.
 */
public class Biaoqianben {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
