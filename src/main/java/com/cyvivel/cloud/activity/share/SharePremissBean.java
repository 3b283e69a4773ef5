/*
 * Maps a reply whose data object is keyed by role numbers "1" to "8" and "10", with one label
 * string per role. A key "9" in the reply has no field, so Gson drops it.
 */
package com.cyvivel.cloud.activity.share;

import com.google.gson.annotations.SerializedName;

/**
 * Labels of the share roles, keyed by role number; role 9 is not read.
 */
public class SharePremissBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("1")
        private String _$1;
        @SerializedName("2")
        private String _$2;
        @SerializedName("3")
        private String _$3;
        @SerializedName("4")
        private String _$4;
        @SerializedName("5")
        private String _$5;
        @SerializedName("6")
        private String _$6;
        @SerializedName("7")
        private String _$7;
        @SerializedName("8")
        private String _$8;
        @SerializedName("10")
        private String _$10;

        public String get_$1() {
            return _$1;
        }

        public String get_$2() {
            return _$2;
        }

        public String get_$3() {
            return _$3;
        }

        public String get_$4() {
            return _$4;
        }

        public String get_$5() {
            return _$5;
        }

        public String get_$6() {
            return _$6;
        }

        public String get_$7() {
            return _$7;
        }

        public String get_$8() {
            return _$8;
        }

        public String get_$10() {
            return _$10;
        }
    }
}
