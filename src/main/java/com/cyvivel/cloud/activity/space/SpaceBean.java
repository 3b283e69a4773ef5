/*
 * Deserialized space-usage reply. glacier and org_zoom are UsageBean pairs of used and total.
 * standard is a StandardBean, which extends that pair with a breakdown of the personal space. All
 * sizes are long because byte counts above 2 GiB would overflow an int. compute_type is kept as
 * the raw number.
 */
package com.cyvivel.cloud.activity.space;

import com.cyvivel.cloud.model.ResultBean;
import java.io.Serializable;

/**
 * Space usage in bytes: personal (standard), 37-degree safe (glacier) and organisation
 * (org_zoom). Serializable, as it is passed to the space screen as an Intent extra.
 */
public class SpaceBean extends ResultBean<SpaceBean.DataBean> implements Serializable {
    public static class DataBean implements Serializable {
        private int compute_type;
        private UsageBean glacier;
        private StandardBean standard;
        private UsageBean org_zoom;

        public int getCompute_type() {
            return compute_type;
        }

        public UsageBean getGlacier() {
            return glacier;
        }

        public StandardBean getStandard() {
            return standard;
        }

        public UsageBean getOrg_zoom() {
            return org_zoom;
        }

        /**
         * A missing key leaves used and total at 0, so any used/total ratio needs a guard against
         * a zero total.
         */
        public static class UsageBean implements Serializable {
            private long used;
            private long total;

            public long getUsed() {
                return used;
            }

            public long getTotal() {
                return total;
            }
        }

        /**
         * Inherits used and total, and Gson fills superclass fields from the same JSON object. The
         * added fields are further byte counts: file, to_be_thaw, thawing, thawed and trash_bin.
         */
        public static class StandardBean extends UsageBean {
            private long file;
            private long to_be_thaw;
            private long thawing;
            private long thawed;
            private long trash_bin;

            public long getFile() {
                return file;
            }

            public long getTo_be_thaw() {
                return to_be_thaw;
            }

            public long getThawing() {
                return thawing;
            }

            public long getThawed() {
                return thawed;
            }

            public long getTrash_bin() {
                return trash_bin;
            }
        }
    }
}
