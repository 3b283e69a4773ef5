/*
 * Moves and copies files from the personal list through the MoveOrCopyActivity folder picker, and
 * answers the YhlCopyMoveDialog name-conflict dialog against the test server. File seeding, list
 * refresh, the "more" menu and server reads all come from DownloadJobsTest. In each test, home
 * starts the picker for a result, pickFolder builds that picker, enters a folder, confirms and
 * feeds the result back into home, and home then sends the request. When names clash, the dialog
 * shows one file at a time. Contents seeded as "new x" in the source and "old x" in the target
 * show which file survived each answer.
 */
package com.cyvivel.cloud.activity.movecopy;

import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.content;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.find;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.idle;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.layout;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.list;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.more;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.openPersonalFiles;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.openSheet;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.put;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.refreshList;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlCopyMoveDialog;
import com.cyvivel.cloud.utils.net.HttpModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Move and copy from the personal list, and the answers to a name conflict. */
@RunWith(RobolectricTestRunner.class)
public class MoveCopyJobsTest {

    /**
     * The personal-files screen the tests act on, rebuilt after a fresh login before each test.
     */
    private MainActivity home;

    @Before
    public void openFiles() throws Exception {
        home = openPersonalFiles(TestServer.login("alice", "Alice1234"));
    }

    @Test
    public void moveMeetingSameNamedFilesReportsTheConflictAndEachAnswerDoesWhatItSays() throws Exception {
        // Every name exists in both places with different bytes, so each file conflicts and its
        // content tells which copy was kept.
        HttpModel.newfile("file/t5mvdst");
        for (String n : new String[]{"a", "b", "c"}) {
            put("file/t5mv_" + n + ".txt", ("new " + n).getBytes());
            put("file/t5mvdst/t5mv_" + n + ".txt", ("old " + n).getBytes());
        }
        // Refreshes until the last seeded file is listed, so all three can be selected.
        refreshList(home, "t5mv_c.txt");
        more(home, "移动", "t5mv_a.txt", "t5mv_b.txt", "t5mv_c.txt");
        pickFolder("t5mvdst", "移动到t5mvdst");

        // The dialog stops on the first clash. Until it is answered, nothing has been moved, as
        // the source check below confirms.
        Dialog conflict = conflictDialog();
        assertEquals("移动文件", text(conflict, R.id.toMoveCopy));
        assertEquals("t5mv_a.txt", text(conflict, R.id.file_name));
        // the incoming file is the new one, the target's the one already there
        assertEquals("新文件", label(conflict, R.id.file_name));
        assertEquals("已有文件", label(conflict, R.id.file_name2));
        assertEquals("取消", text(conflict, R.id.quxiao));
        // The apply-to-all checkbox that the copy test ticks is shown while several conflicts are
        // pending.
        assertEquals(View.VISIBLE, conflict.findViewById(R.id.checkbox).getVisibility());
        assertEquals("new a", new String(content("file/t5mv_a.txt")));

        // Overwrite on the first file. After the success toast the dialog advances to the next
        // name instead of closing.
        conflict.findViewById(R.id.cover).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("操作成功"));
        assertEquals("t5mv_b.txt", text(conflict, R.id.file_name));
        // showedToast looks at every toast since the last reset, so clearing here keeps the next
        // wait from passing on the earlier success.
        ShadowToast.reset();
        conflict.findViewById(R.id.retain).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("操作成功"));
        assertEquals("t5mv_c.txt", text(conflict, R.id.file_name));
        // Cancel on the third file closes the dialog and leaves that file where it is.
        conflict.findViewById(R.id.quxiao).performClick();
        assertFalse(conflict.isShowing());

        // The first file replaced the target's and left the source. The retained file kept the old
        // target copy and also left the source.
        String source = list("file"), target = list("file/t5mvdst");
        assertEquals("new a", new String(content("file/t5mvdst/t5mv_a.txt")));
        assertFalse(source.contains("\"file/t5mv_a.txt\""));
        assertEquals("old b", new String(content("file/t5mvdst/t5mv_b.txt")));
        assertFalse(source.contains("\"file/t5mv_b.txt\""));
        // Counts occurrences by splitting, so 4 matches give 5 pieces. Three names were already
        // there, so the fourth is the retained file under another name.
        assertEquals(4, target.split("\"name\":\"t5mv_").length - 1);
        assertEquals("old c", new String(content("file/t5mvdst/t5mv_c.txt")));
        // The cancelled file is untouched on both sides.
        assertEquals("new c", new String(content("file/t5mv_c.txt")));
    }

    @Test
    public void copyKeepsTheSourcesAndOverwriteForAllRepliesToEveryConflictAfterwardsAMoveStillMoves() throws Exception {
        HttpModel.newfile("file/t5cpdst");
        put("file/t5cp_a.txt", "new a".getBytes());
        put("file/t5cp_b.txt", "new b".getBytes());
        put("file/t5cp_c.txt", "new c".getBytes());
        put("file/t5cpdst/t5cp_a.txt", "old a".getBytes());
        put("file/t5cpdst/t5cp_b.txt", "old b".getBytes());
        refreshList(home, "t5cp_c.txt");
        more(home, "复制", "t5cp_a.txt", "t5cp_b.txt", "t5cp_c.txt");
        pickFolder("t5cpdst", "复制到t5cpdst");

        Dialog conflict = conflictDialog();
        assertEquals("复制文件", text(conflict, R.id.toMoveCopy));
        // Only two names clash, so the third is copied before any answer is given.
        assertEquals("new c", new String(content("file/t5cpdst/t5cp_c.txt")));
        ((CheckBox) conflict.findViewById(R.id.checkbox)).setChecked(true);
        conflict.findViewById(R.id.cover).performClick();
        assertFalse(conflict.isShowing());
        TestServer.waitFor(() -> ShadowToast.showedToast("操作成功"));
        for (String n : new String[]{"a", "b", "c"}) {
            assertEquals("new " + n, new String(content("file/t5cpdst/t5cp_" + n + ".txt")));
            // Copy leaves each source in place with its own content.
            assertEquals("new " + n, new String(content("file/t5cp_" + n + ".txt")));
        }

        // the same screen then moves one of them over its copy
        refreshList(home, "t5cp_a.txt");
        more(home, "移动", "t5cp_a.txt");
        pickFolder("t5cpdst", "移动到t5cpdst");
        conflict = conflictDialog();
        assertEquals("移动文件", text(conflict, R.id.toMoveCopy));
        conflict.findViewById(R.id.cover).performClick();
        // Waits until the source entry is gone from the server listing, which shows the overwrite
        // took the move path.
        TestServer.waitFor(() -> !list("file").contains("\"file/t5cp_a.txt\""));
    }

    @Test
    public void moveIntoTheFolderItIsAlreadyInShowsTheServersReason() throws Exception {
        put("file/t5same.txt", "same".getBytes());
        refreshList(home, "t5same.txt");
        openSheet(home, "t5same.txt", "移动");
        // A null folder confirms the picker's starting folder, which is the one the file is
        // already in. The server refuses, and the file's content is unchanged.
        pickFolder(null, "移动");
        TestServer.waitFor(() -> ShadowToast.showedToast("t5same.txt：源位置与目标位置相同"));
        assertEquals("same", new String(content("file/t5same.txt")));
    }

    @Test
    public void backInThePickerListsTheParentsFoldersAgainAndTargetsTheParent() throws Exception {
        HttpModel.newfile("file/t5up");
        HttpModel.newfile("file/t5up/t5upsub");
        put("file/t5up.txt", "up".getBytes());
        refreshList(home, "t5up.txt");
        openSheet(home, "t5up.txt", "移动");
        // The picker is built from the intent home started for a result, as pickFolder does, but
        // the test keeps the picker to navigate back inside it.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        MoveOrCopyActivity picker = Robolectric.buildActivity(MoveOrCopyActivity.class, pick).setup().get();
        idle();
        View folders = picker.findViewById(R.id.recyclerview);
        TextView ok = picker.findViewById(R.id.move_ok);
        tap(folders, "t5up");
        TestServer.waitFor(() -> ok.getText().toString().equals("移动到t5up"));
        tap(folders, "t5upsub");
        TestServer.waitFor(() -> ok.getText().toString().equals("移动到t5upsub"));

        // t5up's etag is unchanged, so its cached listing is shown: t5upsub again, not t5up's siblings
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        picker.onBackPressed();
        TestServer.waitFor(() -> ok.getText().toString().equals("移动到t5up"));
        layout(picker.getWindow().getDecorView());
        assertNotNull("t5upsub listed after going up", find(folders, "t5upsub"));
        // The picker's static current folder shows the confirm target is now the parent.
        assertEquals("file/t5up", MoveOrCopyFragment.mCurrentFile.getRemotePath());
    }

    /** In the picker the move/copy screen opened: enter the folder (if any), confirm, hand the result back. */
    private void pickFolder(String folder, String confirm) {
        // Runs pending main-thread work so home has recorded the start-for-result before it is
        // read.
        idle();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        MoveOrCopyActivity picker = Robolectric.buildActivity(MoveOrCopyActivity.class, pick).setup().get();
        idle();
        if (folder != null) {
            tap(picker.getWindow().getDecorView(), folder);
        }
        TextView ok = picker.findViewById(R.id.move_ok);
        // Confirm must show the expected label and be clickable. Tapping earlier would confirm the
        // wrong folder or do nothing.
        TestServer.waitFor(() -> ok.getText().toString().equals(confirm) && ok.isClickable());
        ok.performClick();
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to home as the framework would, and home then sends the
        // move or copy request.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static Dialog conflictDialog() {
        // Waits for a showing conflict dialog specifically, so a loading or other dialog shown
        // meanwhile is not returned.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof YhlCopyMoveDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The label over the block that holds this view. */
    private static String label(Dialog d, int id) {
        // Climbs exactly three parents and reads the block's first child. A layout that nests the
        // name field at another depth would read the wrong view or fail the cast.
        ViewGroup block = (ViewGroup) d.findViewById(id).getParent().getParent().getParent();
        return ((TextView) block.getChildAt(0)).getText().toString();
    }
}
