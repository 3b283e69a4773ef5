/*
 * Orders cloud, trash-bin and local files by size, with folders first. Cloud entries are sorted by
 * length in the chosen direction with folders ahead, then split into folders and files. The
 * folders are re-sorted stably by the first character of their names under a Chinese collator, so
 * folder length only decides ties between equal first characters, while files keep their size
 * order. Trash-bin entries follow the same folders-first rule by length. Local folders keep their
 * input order ahead of size-sorted files.
 */
package com.cyvivel.cloud.utils.sort;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.TrashbinFile;
import com.cyvivel.cloud.utils.LanguageConvent;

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
public class FileSortOrderBySize extends FileSortOrder {

    FileSortOrderBySize(String name, boolean isAscending) {
        super(name, isAscending);
    }

    @Override
    public List<OCFile> sortCloudFiles(List<OCFile> files) {
        final int sign = isAscending? 1 : -1;
        List<OCFile> files2 = new ArrayList<>();
        Collections.sort(files, new Comparator<OCFile>() {
            @Override
            public int compare(OCFile file1, OCFile file2) {
                int compare;
                // A pair of one folder and one file returns -1 or 1 without sign, so folders stay
                // first even in descending mode.
                if (file1.isFolder() && file2.isFolder()) {
                    compare = Long.valueOf(file1.getFileLength()).compareTo(Long.valueOf(file2.getFileLength()));
                } else if (file1.isFolder()) {
                    // folder first
                    return -1;
                } else if (file2.isFolder()) {
                    // folder first
                    return 1;
                } else {
                    compare = Long.valueOf(file1.getFileLength()).compareTo(Long.valueOf(file2.getFileLength()));
                }
                return sign * compare;
            }
        });
        List<OCFile> folder = new ArrayList<>();
        List<OCFile> file = new ArrayList<>();
        for (OCFile temp : files) {
            if (temp.isFolder()) {
                folder.add(temp);
            } else {
                file.add(temp);
            }
        }
        // Only the folder group is re-sorted here; the file group keeps the size order from the
        // first pass.
        Comparator comparator = Collator.getInstance(Locale.CHINA);
        Collections.sort(folder, new Comparator<OCFile>() {
            @Override
            public int compare(OCFile lhs, OCFile rhs) {
                return comparator.compare(LanguageConvent.getFirstChar(lhs.getFileName()), LanguageConvent
                        .getFirstChar(rhs.getFileName()));
            }
        });
        // files2 is freshly created, so clear() has no effect; folders are appended before files.
        files2.clear();
        files2.addAll(folder);
        files2.addAll(file);
        return super.sortCloudFiles(files2);
    }

    @Override
    public List<TrashbinFile> sortTrashbinFiles(List<TrashbinFile> list) {
        final boolean isAscendingFinal = isAscending;
        Collections.sort(list, (file1, file2) -> {
            // Only the sign of the length difference matters. Example: in ascending mode, lengths
            // 5 and 3 give 2, which returns 1, so the entry of length 3 comes first.
            long folderLink = file1.getFileLength() - file2.getFileLength();
            if (file1.isFolder() && file2.isFolder()) {
                if (folderLink > 0) {
                    return isAscendingFinal ? 1 : -1;
                } else if (folderLink == 0) {
                    return 0;
                } else {
                    return isAscendingFinal ? -1 : 1;
                }
            } else if (file1.isFolder()) {
                // folder first
                return -1;
            } else if (file2.isFolder()) {
                // folder first
                return 1;
            } else {
                if (folderLink > 0) {
                    return isAscendingFinal ? 1 : -1;
                } else if (folderLink == 0) {
                    return 0;
                } else {
                    return isAscendingFinal ? -1 : 1;
                }
            }
        });
        return super.sortTrashbinFiles(list);
    }
    
    @Override
    public List<File> sortLocalFiles(List<File> files) {
        final int sign = isAscending? 1 : -1;
        Collections.sort(files, (o1, o2) -> {
            if (o1.isDirectory() && o2.isDirectory()) {
                // folders keep their relative order
                return 0;
            } else if (o1.isDirectory()){
                // o1 is a folder
                return -1;
            } else if (o2.isDirectory()){
                // o2 is a folder
                return 1;
            } else {
                // compare with size
                return sign * Long.valueOf(o1.length()).compareTo(Long.valueOf(o2.length()));
            }
        });
        // The list is sorted in place and returned without passing through the base class.
        return files;
    }
}
