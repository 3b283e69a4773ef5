/*
 * Checks how three of the safe's list adapters and the move picker's adapter order files, using
 * three files b (size 1), c (size 3) and a (size 2), and names reduces a sorted list to first
 * letters. setSortOrderAdapter takes the list, a sort key and a direction: with (0, 1) the result
 * is "abc", with (0, 0) "cba", and with (2, 0) "cab", the sizes 3, 2, 1. The activities are built
 * without setup and serve only as the adapters' context.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import static org.junit.Assert.assertEquals;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyAdapter37;
import com.cyvivel.cloud.activity.movecopy.Moveto37Activity;
import com.cyvivel.cloud.model.OCFile;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The safe's lists and its move picker sort as the sort menu says: 0 name, 1 time, 2 size. */
@RunWith(RobolectricTestRunner.class)
public class SafeSortTest {

    private static List<OCFile> files() {
        List<OCFile> list = new ArrayList<>();
        String[] names = {"b.txt", "c.txt", "a.txt"};
        long[] sizes = {1, 3, 2};
        for (int i = 0; i < names.length; i++) {
            // Each file needs its own path, name, size and type for the sort to read.
            OCFile f = new OCFile("/archive/" + names[i]);
            f.setFileName(names[i]);
            f.setFileLength(sizes[i]);
            f.setMimeType("text/plain");
            list.add(f);
        }
        return list;
    }

    private static String names(List<OCFile> list) {
        StringBuilder s = new StringBuilder();
        for (OCFile f : list) {
            // The first letter is enough, as every name is one letter plus ".txt".
            s.append(f.getFileName().charAt(0));
        }
        return s.toString();
    }

    @Test
    public void byNameIsByNameInEverySafeList() {
        HlsafeDataActivity safe = Robolectric.buildActivity(HlsafeDataActivity.class).get();
        YHLsafeDateListAdapter safety = new YHLsafeDateListAdapter(safe, R.layout.yhl_list_item371, 0, null);
        safety.setSortOrderAdapter(files(), 0, 1);
        assertEquals("abc", names(safety.mFiles));
        safety.setSortOrderAdapter(files(), 2, 0);
        // Key 2 with direction 0 orders by size, largest first: c (3), a (2), b (1).
        assertEquals("cab", names(safety.mFiles));

        YHLArmAdapter arm = new YHLArmAdapter(safe, R.layout.yhl_list_item371, 0, null);
        arm.setSortOrderAdapter(files(), 0, 0);
        // Direction 0 reverses the name order.
        assertEquals("cba", names(arm.getData()));

        YHLArmingAdapter arming = new YHLArmingAdapter(safe, R.layout.yhl_list_item371, 0, null);
        arming.setSortOrderAdapter(files(), 0, 1);
        assertEquals("abc", names(arming.getData()));

        // The picker adapter is built from a Moveto37Activity, and unlike the others its
        // constructor takes no null argument.
        MoveOrCopyAdapter37 picker = new MoveOrCopyAdapter37(Robolectric.buildActivity(Moveto37Activity.class).get(), R.layout.yhl_list_item371, 0);
        picker.setSortOrderAdapter(files(), 0, 1);
        assertEquals("abc", names(picker.getData()));
    }
}
