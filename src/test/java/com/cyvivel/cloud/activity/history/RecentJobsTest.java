/*
 * Checks the recent-activity tab against the local test server. The test creates a folder, uploads
 * a file into it, switches to the tab and finds its fragment. It waits until the adapter holds
 * both actions, then checks the rows' data and the laid-out row views. It reuses the browse test's
 * setup, upload, tap-delay and text helpers, which is why those are public static.
 */
package com.cyvivel.cloud.activity.history;

import static com.cyvivel.cloud.activity.home.FileBrowseJobsTest.later;
import static com.cyvivel.cloud.activity.home.FileBrowseJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.FileBrowseJobsTest;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.utils.net.HttpModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The 最近 tab. */
@RunWith(RobolectricTestRunner.class)
public class RecentJobsTest {

    /**
     * Resets the preferences the lists read, so every test starts from the same sort order, user
     * and fetch flags.
     */
    @Before
    public void settings() {
        FileBrowseJobsTest.prepare();
    }

    @Test
    public void recentTabShowsTheLatestActionsUnderTheirDay() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-recent");
        FileBrowseJobsTest.put("org/t2-recent/r.txt", 10);
        MainActivity home = FileBrowseJobsTest.open(main);
        later();
        home.findViewById(R.id.rl_image2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Scans every fragment and keeps the last one of the history type; if there is none, tab
        // stays null and the next line throws.
        YhlHistoryFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof YhlHistoryFragment) tab = (YhlHistoryFragment) f;
        }
        HistoryAdapter rows = tab.adapter;
        // Newest first: the upload is expected at index 0 and the folder creation after it, so the
        // wait covers both order and arrival.
        TestServer.waitFor(() -> rows.getData().size() >= 2 && rows.getData().get(0).getFile_name().equals("r.txt"));
        assertEquals("最近", text(home.getWindow().getDecorView(), R.id.left_tv));

        List<HistroyData> data = rows.getData();
        assertEquals("上传", data.get(0).getSubject_zh_CN());
        assertEquals("王小明", data.get(0).getMember());
        assertEquals("t2-recent", data.get(1).getFile_name());
        assertEquals("创建", data.get(1).getSubject_zh_CN());
        assertTrue(data.get(0).isFist());
        assertFalse(data.get(1).isFist());

        // View holders exist only after a measure and layout pass, so the list is given a fixed
        // 1080 by 1920 size before positions 0 and 1 are looked up.
        tab.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.recyclerview.layout(0, 0, 1080, 1920);
        View first = tab.recyclerview.findViewHolderForAdapterPosition(0).itemView;
        View second = tab.recyclerview.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(data.get(0).getDate(), text(first, R.id.time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.timee).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.timee).getVisibility());
        assertEquals("t2-recent", text(second, R.id.name));
    }
}
