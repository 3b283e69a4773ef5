/*
 * Holds a move or copy request: one destination string and a list of entries, each with a name and
 * an overwrite value kept as a string. Only plain getters and setters, with no checks or defaults,
 * so any field not set stays null.
 */
package com.cyvivel.cloud.activity.movecopy;

import java.util.List;

public class MoveCopyBean {

    private String destination;
    private List<FilesBean> files;

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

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
