/*
 * Sorts one fixed list of two folders and three files with each FileSortOrder and compares the
 * resulting names. In every order the folders come ahead of the files. File sizes rise in the same
 * order as the change times, so the two size orders and the two date orders give the same file
 * sequences.
 */
package com.cyvivel.cloud.utils.sort;

import static org.junit.Assert.assertEquals;

import com.cyvivel.cloud.model.OCFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileSortOrderTest {

    /**
     * Builds an OCFile under the path "org/" plus the name, stores the folder flag as 1 or 0, and
     * gives the change time as a "yyyy-MM-dd HH:mm:ss" string.
     */
    private static OCFile entry(String name, boolean folder, long size, String changed) {
        OCFile f = new OCFile("org/" + name);
        f.setFileName(name);
        f.setIsdir(folder ? 1 : 0);
        f.setFileLength(size);
        f.setGetlastchanged(changed);
        return f;
    }

    /**
     * The entries are in neither name, size nor time order, so each expected list depends on the
     * sort. Only the names are returned, so results can be compared as string lists.
     */
    private static List<String> sorted(FileSortOrder order) {
        List<OCFile> files = new ArrayList<>(Arrays.asList(
                entry("b.txt", false, 300, "2021-01-03 10:00:00"),
                entry("zdir", true, 0, "2021-01-05 10:00:00"),
                entry("a.txt", false, 100, "2021-01-01 10:00:00"),
                entry("adir", true, 0, "2021-01-04 10:00:00"),
                entry("c.txt", false, 200, "2021-01-02 10:00:00")));
        List<String> names = new ArrayList<>();
        for (OCFile f : order.sortCloudFiles(files)) names.add(f.getFileName());
        return names;
    }

    @Test
    public void eachOrderKeepsFoldersFirstAndSortsBothDirections() {
        assertEquals(Arrays.asList("adir", "zdir", "a.txt", "b.txt", "c.txt"), sorted(FileSortOrder.sort_a_to_z));
        assertEquals(Arrays.asList("zdir", "adir", "c.txt", "b.txt", "a.txt"), sorted(FileSortOrder.sort_z_to_a));
        // By change time the files run a.txt (01-01), c.txt (01-02), b.txt (01-03), and the
        // folders adir (01-04) and zdir (01-05) also follow their times.
        assertEquals(Arrays.asList("adir", "zdir", "a.txt", "c.txt", "b.txt"), sorted(FileSortOrder.sort_old_to_new));
        assertEquals(Arrays.asList("zdir", "adir", "b.txt", "c.txt", "a.txt"), sorted(FileSortOrder.sort_new_to_old));
        // folders have no size of their own: they go by their first letter in both size orders
        assertEquals(Arrays.asList("adir", "zdir", "a.txt", "c.txt", "b.txt"), sorted(FileSortOrder.sort_small_to_big));
        // Sizes a 100, c 200, b 300 reverse to b, c, a, but adir stays ahead of zdir, unlike the
        // descending name and date orders.
        assertEquals(Arrays.asList("adir", "zdir", "b.txt", "c.txt", "a.txt"), sorted(FileSortOrder.sort_big_to_small));
    }
}
