/*
 * Holds a destination, an is_delay value and a list of FilesBean entries, each pairing a file name
 * with an overwrite value. All values stay strings as set, nothing here parses or checks them, and
 * files is null until setFiles is called.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import java.util.List;

public class RetrieveBean {
    private String destination;
    private String is_delay;
    private List<FilesBean> files;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getIs_delay() {
        return is_delay;
    }

    public void setIs_delay(String is_delay) {
        this.is_delay = is_delay;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * One entry of files, in which name and overwrite are independent and either may be null.
     */
    public static class FilesBean {
        private String name;
        private String overwrite;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOverwrite() {
            return overwrite;
        }

        public void setOverwrite(String overwrite) {
            this.overwrite = overwrite;
        }
    }
}
