/*
 * Orders cloud and local files by name, with folders ahead of files. Cloud entries are first
 * sorted newest-first by their last-changed value as converted by SystemUtil.getToLong. They are
 * then split into folders and files, and each group is sorted stably by full name under a Chinese
 * collator, so entries with equal names keep the newest-first order. Folders are placed before
 * files and the combined list goes to the base class. Local files are sorted in place by lowercase
 * path.
 */
package com.cyvivel.cloud.utils.sort;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.AlphanumComparator;
import com.cyvivel.cloud.utils.SystemUtil;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Sorter function
 */
public class FileSortOrderByName extends FileSortOrder {

    FileSortOrderByName(String name, boolean isAscending) {
        super(name, isAscending);
    }

    @Override
    public List<OCFile> sortCloudFiles(List<OCFile> files) {
        // This pass runs on the caller's list and ignores isAscending; because the later name
        // sorts are stable, it only decides the order of entries whose names compare equal.
        Collections.sort(files, new Comparator<OCFile>() {
            @Override
            public int compare(OCFile object1, OCFile object2) {
                if (SystemUtil.getToLong(object1.getGetlastchanged()) > SystemUtil.getToLong(object2
                        .getGetlastchanged())) {
                    return -1;
                } else if (SystemUtil.getToLong(object1.getGetlastchanged()) == SystemUtil.getToLong(object2
                        .getGetlastchanged())) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        List<OCFile> folder = new ArrayList<>();
        List<OCFile> file = new ArrayList<>();
        List<OCFile> files2 = new ArrayList<>();
        for (OCFile temp : files) {
            if (temp.isFolder()) {
                folder.add(temp);
            } else {
                file.add(temp);
            }
        }
        Collator comparator = Collator.getInstance(Locale.CHINA);
        Collections.sort(folder, new Comparator<OCFile>() {
            @Override
            public int compare(OCFile lhs, OCFile rhs) {
                // The collator compares full names, not just first characters, so only names the
                // collator treats as equal return 0.
                Collator comparator = Collator.getInstance(Locale.CHINA);
                if (isAscending) {
                    if (comparator.compare(lhs.getFileName(), rhs.getFileName()) < 0) {
                        return -1;
                    } else if (comparator.compare(lhs.getFileName(), rhs.getFileName()) > 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    if (comparator.compare(lhs.getFileName(), rhs.getFileName()) < 0) {
                        return 1;
                    } else if (comparator.compare(lhs.getFileName(), rhs.getFileName()) > 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
        });
        // Files get the same rule as folders, but in their own list, so sorting can never move a
        // folder behind a file.
        Collections.sort(file, new Comparator<OCFile>() {
            @Override
            public int compare(OCFile lhs, OCFile rhs) {
                Collator comparator = Collator.getInstance(Locale.CHINA);
                if (isAscending) {
                    if (comparator.compare(lhs.getFileName(), rhs.getFileName()) < 0) {
                        return -1;
                    } else if (comparator.compare(lhs.getFileName(), rhs.getFileName()) > 0) {
                        return 1;
                    } else {
                        return 0;
                    }
                } else {
                    if (comparator.compare(lhs.getFileName(), rhs.getFileName()) < 0) {
                        return 1;
                    } else if (comparator.compare(lhs.getFileName(), rhs.getFileName()) > 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            }
        });
        // Folders precede files in both directions, because isAscending only affects the order
        // within each group.
        files2.addAll(folder);
        files2.addAll(file);

        return super.sortCloudFiles(files2);
    }

    @Override
    public List<File> sortLocalFiles(List<File> files) {
        final int sign = isAscending? 1 : -1;
        // A pair of one folder and one file returns -1 or 1 before sign is applied, so folders
        // lead in both directions. Only pairs of the same kind are reversed by sign.
        Collections.sort(files, (o1, o2) -> {
            int compare;
            if (o1.isDirectory() && o2.isDirectory()) {
                // if both are folders, compare paths between them
                compare = o1.getPath().toLowerCase(Locale.getDefault()).compareTo(o2.getPath().toLowerCase(Locale
                        .getDefault()));
            } else if (o1.isDirectory()){
                // o1 is a folder
                return -1;
            } else if (o2.isDirectory()){
                // o2 is a folder
                return 1;
            } else {
                // alphanumeric compare of the paths
                compare = new AlphanumComparator<>().compare(o1.getPath().toLowerCase(Locale.getDefault()), o2.
                        getPath().toLowerCase(Locale.getDefault()));
            }
            // For folders, compare is plain String order of the lowercased paths; for files it is
            // the AlphanumComparator result. Both are multiplied by sign.
            return sign * compare;
        });
        // The list is sorted in place and returned without passing through the base class.
        return files;
    }
}
