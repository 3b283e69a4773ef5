package com.cyvivel.cloud.activity.uploadmanager;

import java.util.List;

/**
 * Reply listing the parts already stored for a multipart upload. The parts are sent back
 * unchanged to the merge call, so each keeps its etag and size.
 */
public class ListBean extends UpBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Part> parts;

        public List<Part> getParts() {
            return parts;
        }

        public static class Part {
            private Integer part_number;
            private String etag;
            private long size;

            public Integer getPart_number() {
                return part_number;
            }
        }
    }
}
