/*
 * Orders cloud, trash-bin and local file lists by time. Cloud entries get two stable sorts on the
 * caller's list. The first is by the first character of the name under a Chinese collator, and the
 * second is by the parsed last-changed date, so entries with equal dates stay in name order.
 * Folders are then moved ahead of files and the new list goes to the base class. Trash-bin entries
 * sort by deletion timestamp and local files by last-modified time, and isAscending sets the
 * direction each time.
 */
package com.cyvivel.cloud.utils.sort;

import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.TrashbinFile;
import com.cyvivel.cloud.utils.LanguageConvent;

import java.io.File;
import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Sorter function
 */
public class FileSortOrderByDate extends FileSortOrder {

    FileSortOrderByDate(String name, boolean isAscending) {
        super(name, isAscending);
    }

    @Override
    public List<OCFile> sortCloudFiles(List<OCFile> files) {
        // files2 stays empty for null or empty input, so the base class then receives an empty
        // list rather than null.
        List<OCFile> files2 = new ArrayList<>();
        if (files != null) {
            if (files.size() > 0) {
                final Collator comparator = Collator.getInstance(Locale.CHINA);
                Collections.sort(files, new Comparator<OCFile>() {
                    @Override
                    public int compare(OCFile lhs, OCFile rhs) {
                        return comparator.compare(LanguageConvent.getFirstChar(lhs.getFileName()), LanguageConvent
                                .getFirstChar(rhs.getFileName()));
                    }
                });
                // Collections.sort is stable, so this pass sets the order and the first pass only
                // decides ties between equal dates.
                Collections.sort(files, new Comparator<OCFile>() {
                    DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                    // An unparseable date counts as the oldest possible, so such entries tie with
                    // each other and keep the name order from the first pass among themselves.
                    private long time(OCFile file) {
                        try {
                            return f.parse(file.getGetlastchanged()).getTime();
                        } catch (ParseException e) {
                            return Long.MIN_VALUE;
                        }
                    }

                    @Override
                    public int compare(OCFile obj1, OCFile obj2) {
                        // Example: times 2 and 5 in ascending mode give Long.compare(2, 5) = -1,
                        // so the earlier entry comes first; descending swaps the arguments.
                        if (isAscending) {
                            return Long.compare(time(obj1), time(obj2));
                        }

                        return Long.compare(time(obj2), time(obj1));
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

                files2.clear();
                files2.addAll(folder);
                files2.addAll(file);
            }
        }
        return super.sortCloudFiles(files2);
    }

    @Override
    public List<TrashbinFile> sortTrashbinFiles(List<TrashbinFile> list) {
        // The comparison result is multiplied by +1 or -1, so a single comparator serves both
        // directions.
        final int sign = isAscending? 1 : -1;
        Collections.sort(list, (file1, file2) -> sign * Long.valueOf(file1.getDeletionTimestamp()). compareTo(file2.
                getDeletionTimestamp()));
        return super.sortTrashbinFiles(list);
    }

    @Override
    public List<File> sortLocalFiles(List<File> files) {
        final int sign = isAscending? 1 : -1;
        // Local files are not grouped by folder; the list is sorted in place and returned without
        // passing through the base class.
        Collections.sort(files, (f1, f2) -> sign * Long.compare(f1.lastModified(), f2.lastModified()));
        return files;
    }
}
