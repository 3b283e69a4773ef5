/*
 * Creates the six shared orders as static instances: name, date and size, each in both directions.
 * It also gives the base behaviour, which returns the very list object it was passed for each of
 * the three list types. Sorting happens only in subclasses that override these methods.
 */
package com.cyvivel.cloud.utils.sort;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.TrashbinFile;

import java.io.File;
import java.util.List;

/**
 * Base of the sorters. The subclasses order the list (folders first) and then hand it to the base
 * method, which returns it as it is.
 */
public class FileSortOrder {

    public static final FileSortOrder sort_a_to_z = new FileSortOrderByName("sort_a_to_z", true);
    public static final FileSortOrder sort_z_to_a = new FileSortOrderByName("sort_z_to_a", false);
    public static final FileSortOrder sort_old_to_new = new FileSortOrderByDate("sort_old_to_new", true);
    public static final FileSortOrder sort_new_to_old = new FileSortOrderByDate("sort_new_to_old", false);
    public static final FileSortOrder sort_small_to_big = new FileSortOrderBySize("sort_small_to_big", true);
    public static final FileSortOrder sort_big_to_small = new FileSortOrderBySize("sort_big_to_small", false);

    public final String name;
    /**
     * Not final, unlike name. Flipping it on one of the shared static instances therefore changes
     * that order for every holder of the constant.
     */
    public boolean isAscending;

    public FileSortOrder(String name, boolean ascending) {
        this.name = name;
        this.isAscending = ascending;
    }

    public List<OCFile> sortCloudFiles(List<OCFile> files) {
        return files;
    }

    public List<File> sortLocalFiles(List<File> files) {
        return files;
    }

    public List<TrashbinFile> sortTrashbinFiles(List<TrashbinFile> files) {
        return files;
    }
}
