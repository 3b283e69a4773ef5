/*
 * Orders cloud files by storage class and local files by last-modified time. Cloud entries are
 * first sorted newest-first by modification timestamp and then split into three buckets. Bucket
 * one holds GLACIER entries without a true "FileStatus-" preference for their remote path. Bucket
 * two holds GLACIER entries with that preference and any class other than GLACIER or STANDARD.
 * Bucket three holds STANDARD entries. The buckets are joined in that order when ascending and in
 * reverse otherwise, folders are moved ahead of files, and the result goes to the base class.
 */
package com.cyvivel.cloud.utils.sort;

import com.cyvivel.cloud.MainApp;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.PreferencesUtils;
import com.cyvivel.cloud.utils.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileSortOrderByGlacier extends FileSortOrder {

    FileSortOrderByGlacier(String name, boolean isAscending) {
        super(name, isAscending);
    }

    @Override
    public List<OCFile> sortCloudFiles(List<OCFile> files) {
        List<OCFile> files2 = new ArrayList<>();
        if (files != null) {
            if (files.size() > 0) {
                // This comparator does not read isAscending: a larger timestamp returns -1, so
                // newer entries lead and keep that order inside each bucket.
                Collections.sort(files, new Comparator<OCFile>() {

                    @Override
                    public int compare(OCFile object1, OCFile object2) {
                        if (SystemUtil.getToLong(object1.getModificationTimestamp()) > SystemUtil.getToLong(object2
                                .getModificationTimestamp())) {
                            return -1;
                        }
                        return (SystemUtil.getToLong(object1.getModificationTimestamp()) == SystemUtil.getToLong
                                (object2.getModificationTimestamp())) ? 0 : 1;
                    }
                });
                List<OCFile> files1 = new ArrayList<>();
                List<OCFile> files1_1 = new ArrayList<>();
                List<OCFile> files1_2 = new ArrayList<>();
                List<OCFile> files1_3 = new ArrayList<>();
                for (OCFile ocFile : files) {
                    // Example: in ascending mode a GLACIER file with no preference set, a STANDARD
                    // file and a GLACIER file whose preference is true end up in bucket order: the
                    // unset GLACIER file, then the set one, then the STANDARD file.
                    if (ocFile.getStorageClass().equals("GLACIER")) {
                        if (ocFile != null && ocFile.getRemotePath() != null && PreferencesUtils.getBoolean(MainApp
                                .getAppContext(), "FileStatus-" + ocFile.getRemotePath())) {
                            files1_2.add(ocFile);
                        } else {
                            files1_1.add(ocFile);
                        }
                    } else if (ocFile.getStorageClass().equals("STANDARD")) {
                        files1_3.add(ocFile);
                    } else {
                        files1_2.add(ocFile);
                    }
                }

                // Each bucket is appended whole, so the direction only changes which storage class
                // leads, not the time order inside a bucket.
                if (isAscending) {
                    files1.addAll(files1_1);
                    files1.addAll(files1_2);
                    files1.addAll(files1_3);
                } else {
                    files1.addAll(files1_3);
                    files1.addAll(files1_2);
                    files1.addAll(files1_1);
                }

                List<OCFile> folder = new ArrayList<>();
                List<OCFile> file = new ArrayList<>();
                // Iterating files1 keeps the bucket order inside both the folder group and the
                // file group.
                for (OCFile temp : files1) {
                    if (temp.isFolder()) {
                        folder.add(temp);
                    } else {
                        file.add(temp);
                    }
                }
                files2.clear();
                files2.addAll(folder);
                files2.addAll(file);
            }
        }
        return super.sortCloudFiles(files2);
    }

    @Override
    public List<File> sortLocalFiles(List<File> files) {
        final int sign = isAscending? 1 : -1;
        // The local list is sorted in place and returned without passing through the base class.
        Collections.sort(files, (f1, f2) -> sign * Long.compare(f1.lastModified(), f2.lastModified()));
        return files;
    }
}
