package com.cyvivel.cloud.dialog.mypop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the tag-info call: the same tag list as Biaoqianben, read through getDate().
 */
public class TagBean {
    @SerializedName("data")
    private List<DateBean> date;

    public List<DateBean> getDate() {
        return date;
    }

    public static class DateBean extends Biaoqianben.DataBean {
    }
}
