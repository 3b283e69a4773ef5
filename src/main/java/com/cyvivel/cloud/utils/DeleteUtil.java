package com.cyvivel.cloud.utils;

import java.io.File;

public class DeleteUtil {

    /**
     * Deletes everything inside the directory; the directory itself stays so that later downloads
     * can write into it. Returns false when the path is not a directory or something could not be
     * deleted.
     */
    public boolean deleteDirectory(String path) {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= delete(child);
            }
        }
        return ok;
    }

    private boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
