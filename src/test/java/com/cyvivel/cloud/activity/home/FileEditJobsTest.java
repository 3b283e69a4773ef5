/*
 * Drives rename and delete of personal files through the main screen under Robolectric against the
 * test server, and checks each result both in the on-screen list and in the server's own listing.
 * Before every test openFiles logs in as alice, and each test then seeds files with put and
 * refreshes the list until the seeded row shows. It then opens the item's sheet and acts through
 * its dialogs. rename reads whichever dialog is newest, so it must follow the step that opened the
 * rename dialog.
 */
package com.cyvivel.cloud.activity.home;

import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.bar;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.content;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.fileRow;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.list;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.longClick;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.openPersonalFiles;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.openSheet;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.put;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.refreshList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.downloadmanager.OCDownload;
import com.cyvivel.cloud.utils.net.HttpModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Rename and delete to the recycle bin from the personal list. */
@RunWith(RobolectricTestRunner.class)
public class FileEditJobsTest {

    /**
     * Main screen on the personal tab, built again before every test by openFiles.
     */
    private MainActivity home;

    @Before
    public void openFiles() throws Exception {
        home = openPersonalFiles(TestServer.login("alice", "Alice1234"));
    }

    @Test
    public void renameChangesTheNameOnTheServerAndTheList() throws Exception {
        put("file/t5rn_old.txt", "rn".getBytes());
        // a folder keeps its files under the new name
        put("file/t5rn_dir/in.txt", "rn".getBytes());
        // Each row holds the old name, the new name and a suffix added to the new name for the
        // content check: the empty suffix reads the renamed file itself, and "/in.txt" reads the
        // file inside the renamed folder.
        String[][] renames = {{"t5rn_old.txt", "t5rn_new.txt", ""}, {"t5rn_dir", "t5rn_dir2", "/in.txt"}};
        for (String[] r : renames) {
            // Waits until the old name is listed, since seeded files reach the list only on
            // refresh.
            refreshList(home, r[0]);
            openSheet(home, r[0], "重命名");
            rename(r[1]);
            TestServer.waitFor(() -> fileRow(home, r[1]) != null);
            assertEquals("rn", new String(content("file/" + r[1] + r[2])));
            // The server listing must no longer hold the old path; the quotes on both ends stop
            // t5rn_dir from matching t5rn_dir2.
            assertFalse(list("file").contains("\"file/" + r[0] + "\""));
        }
    }

    @Test
    public void renameRefusesBadNamesTakenNamesAndFoldersWithTransfers() throws Exception {
        put("file/t5rr.txt", "rr".getBytes());
        put("file/t5rr_taken.txt", "taken".getBytes());
        HttpModel.newfile("file/t5rr_dir");
        refreshList(home, "t5rr_dir");

        openSheet(home, "t5rr.txt", "重命名");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row pairs a refused name with the toast expected for it. The dialog must stay open
        // after each one so the next name can be typed into it: a blank name, a name with '*' and
        // a trailing dot each get a validation message, and the long extension gets the failure
        // toast.
        String[][] refused = {{" ", "文件名不能为空"}, {"a*b.txt", "文件或文件夹不能包含以下字符\"/╲&:*?<>|”且末尾不能未“.”"},
                {"t5rr.", "文件或文件夹不能包含以下字符\"/╲&:*?<>|”且末尾不能未“.”"}, {"t5rr.abcdefghijk", "重命名失败"}};
        for (String[] name : refused) {
            rename(name[0]);
            assertEquals(name[1], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // A name already taken is refused only after the server replies, so the toast is polled
        // for, and the original file keeps its content.
        rename("t5rr_taken.txt");
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("已存在同名文件"));
        assertEquals("rr", new String(content("file/t5rr.txt")));

        // A stored download under t5rr_dir gives that folder a pending transfer.
        OCDownload pending = new OCDownload("file/t5rr_dir/x.txt", "alice", "x.txt");
        pending.setOnlyid("t5rr_x");
        home.getDownloadsStorageManager().storeDownload(pending);
        // a folder whose name only begins that path has nothing pending
        HttpModel.newfile("file/t5rr_d");
        refreshList(home, "t5rr_d");
        openSheet(home, "t5rr_d", "重命名");
        rename("t5rr_e");
        TestServer.waitFor(() -> fileRow(home, "t5rr_e") != null);
        openSheet(home, "t5rr_dir", "重命名");
        rename("t5rr_dir2");
        // Idles the main looper so the toast posted by the refusal is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("传输列表有未上传或下载文件，请勿重命名", ShadowToast.getTextOfLatestToast());
        // The folder is still on the server under its old name.
        assertTrue(list("file").contains("\"file/t5rr_dir\""));
    }

    @Test
    public void deleteOfOneOrSeveralFilesMovesThemToTheRecycleBin() throws Exception {
        put("file/t5rm_one.txt", "1".getBytes());
        put("file/t5rm_two.txt", "2".getBytes());
        put("file/t5rm_three.txt", "3".getBytes());
        refreshList(home, "t5rm_three.txt");

        openSheet(home, "t5rm_one.txt", "删除");
        // A single delete is confirmed in the dialog, and the toast counts one item.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("已移入回收站 1 项"));
        TestServer.waitFor(() -> fileRow(home, "t5rm_one.txt") == null);

        // The long press starts multi-select with t5rm_two.txt, the tap adds t5rm_three.txt, and
        // rl_all4 in the bottom bar deletes both, so the toast counts two.
        longClick(home, "t5rm_two.txt");
        fileRow(home, "t5rm_three.txt").performClick();
        bar(home, R.id.rl_all4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> ShadowToast.showedToast("已移入回收站 2 项"));
        // In the bin each name is matched only by its ending after an underscore, since the bin
        // listing has more in front of it.
        String files = list("file"), bin = list("trash_bin");
        for (String n : new String[]{"one", "two", "three"}) {
            assertFalse(files.contains("\"file/t5rm_" + n + ".txt\""));
            assertTrue(bin.contains("_t5rm_" + n + ".txt\""));
        }
    }

    /** Types the name into the rename dialog and confirms. */
    public static void rename(String name) {
        // Works on the newest dialog, so a retry after a refused name types into the same dialog
        // that is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_clear_edittext_et)).setText(name);
        dialog.findViewById(R.id.tv_clear_edittext_confirm).performClick();
    }
}
