package com.cyvivel.cloud.activity.Thirtysevensafe;

import java.util.List;

/**
 * Body of the unprotect and extend-time requests: the names of the chosen items, the folder being
 * in the URL.
 */
public class ExpandTimeBean {
    private List<String> file_paths;

    public void setFile_paths(List<String> file_paths) {
        this.file_paths = file_paths;
    }
}
