/*
 * Moves files and folders into the "37度保险箱" safe, whose entries live under archive on the test
 * server, through the Moveto37Activity folder picker. The picker is reached from the personal
 * list's row menu, its more sheet, and the favourites screen's more sheet. In each path the picker
 * is built from the intent the opening screen started, waits until it has loaded a folder,
 * confirms, and hands its result back to the opener. The server listings are then checked. Further
 * tests cover name checks when creating a folder inside the picker, and that a failed folder
 * request leaves no loading dialog showing.
 */
package com.cyvivel.cloud.activity.movecopy;

import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.click;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.dialog;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.menu;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.mkdir;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.openPersonal;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.personalList;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.row;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.tap;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.list;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.more;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.put;
import static com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest.refreshList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.collect.CollectActivity;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.base.dialogs.LoadingDialog;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.cyvivel.cloud.utils.net.HttpModel;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Moving files into the 37° safe through its folder picker. */
@RunWith(RobolectricTestRunner.class)
public class SafeMoveJobsTest {

    @Test
    public void moveAFolderIntoTheSafe() throws Exception {
        MainActivity home = openPersonal("alice", "Alice1234", "t6入箱");
        RecyclerView list = personalList(home);
        menu(home, row(list, "t6入箱"), "移入37度保险箱");
        // The same intent is reused below to route the picker's result back to the home screen.
        Intent pick = shadowOf(home).getNextStartedActivity();
        Moveto37Activity safe = Robolectric.buildActivity(Moveto37Activity.class, pick).setup().get();
        TextView ok = safe.findViewById(R.id.move_ok);
        // getFile() becomes non-null once the picker has loaded its current folder; confirming
        // before then would send no target.
        TestServer.waitFor(() -> safe.getFile() != null && ok.isClickable());
        assertTrue(tap(ok));
        assertTrue(safe.isFinishing());

        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(safe).getResultIntent());
        TestServer.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The folder must now be listed under archive and gone from the personal area.
        assertTrue(HttpModel.getpropfind("archive").contains("\"path\":\"archive/t6入箱\""));
        assertFalse(HttpModel.getpropfind("file").contains("\"path\":\"file/t6入箱\""));
        // The home list drops the row only after it reloads, hence the wait.
        TestServer.waitFor(() -> row(list, "t6入箱") == null);
    }

    @Test
    public void moveAFavouriteIntoTheSafeFromTheFavouritesMoreSheet() throws Exception {
        TestServer.login("alice", "Alice1234");
        // The folder is created and favourited through the server before the favourites screen
        // opens, so it appears in the first load.
        HttpModel.addCollect(Collections.singletonList(mkdir("file/t6收藏入箱")));
        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(list, "t6收藏入箱") != null);
        // A long press selects the row, and rl_all5 then opens the more sheet that holds the safe
        // action.
        row(list, "t6收藏入箱").performLongClick();
        tap(favourites.findViewById(R.id.rl_all5));
        TestServer.waitFor(() -> dialog(favourites) != null);
        assertTrue(click(dialog(favourites).getDialog().getWindow().getDecorView(), "移入37度保险箱"));

        Intent pick = shadowOf(favourites).getNextStartedActivity();
        Moveto37Activity safe = Robolectric.buildActivity(Moveto37Activity.class, pick).setup().get();
        TestServer.waitFor(() -> safe.getFile() != null);
        tap(safe.findViewById(R.id.move_ok));
        shadowOf(favourites).receiveResult(pick, Activity.RESULT_OK, shadowOf(safe).getResultIntent());
        TestServer.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(HttpModel.getpropfind("archive").contains("\"path\":\"archive/t6收藏入箱\""));
    }

    @Test
    public void onFirstUseANewFolderInThePickerTakesTwoFilesAndRejectsSpecialCharacters() throws Exception {
        MainActivity home = openPersonal("alice", "Alice1234", null);
        put("file/t6甲.txt", "a".getBytes());
        put("file/t6乙.txt", "b".getBytes());
        refreshList(home, "t6乙.txt");
        more(home, "移入37度保险箱", "t6甲.txt", "t6乙.txt");
        Intent pick = shadowOf(home).getNextStartedActivity();
        Moveto37Activity safe = Robolectric.buildActivity(Moveto37Activity.class, pick).setup().get();
        TestServer.waitFor(() -> safe.getFile() != null);

        // A name with a special character is refused with a toast, and nothing of that name is
        // created on the server.
        assertEquals("不能包含特殊字符", newFolder(safe, "t6*箱"));
        assertFalse(HttpModel.getpropfind("archive").contains("t6*箱"));
        newFolder(safe, "t6新箱");
        RecyclerView folders = safe.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(folders, "t6新箱") != null);
        tap(row(folders, "t6新箱"));
        TextView ok = safe.findViewById(R.id.move_ok);
        // Entering the new folder sets it as the target. Confirm waits for both the path and the
        // clickable state.
        TestServer.waitFor(() -> safe.getFile().getRemotePath().equals("archive/t6新箱") && ok.isClickable());
        TestServer.waitFor(() -> safe.mRData.size() == 2);
        // The breadcrumb holds the safe's root label followed by the entered folder.
        assertEquals(Arrays.asList("37度保险箱", "t6新箱"), safe.mRData);
        tap(ok);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(safe).getResultIntent());
        // Both selected files must arrive in the new folder.
        TestServer.waitFor(() -> list("archive/t6新箱").contains("t6甲.txt") && list("archive/t6新箱").contains("t6乙.txt"));
    }

    @Test
    public void aFolderThatCannotBeReachedLeavesNoLoadingDialog() throws Exception {
        MainActivity home = openPersonal("alice", "Alice1234", "t6待入");
        // The folder is created inside the safe, so the picker shows it as a row to tap.
        mkdir("archive/t6箱内");
        menu(home, row(personalList(home), "t6待入"), "移入37度保险箱");
        Moveto37Activity safe = Robolectric.buildActivity(Moveto37Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView folders = safe.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(folders, "t6箱内") != null);
        // The working host is kept so the finally block can put it back for later tests.
        String live = HttpUrls.getHost();
        // Port 0 asks for a free port. Closing the socket at the end of the try leaves a local
        // port where connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            HttpUrls.setHost("http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            tap(row(folders, "t6箱内"));
            // The folder request fails, and the screen must show its error toast and not leave the
            // loading dialog up.
            TestServer.waitFor(() -> "服务器开小差了".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(loading());
        } finally {
            HttpUrls.setHost(live);
        }
    }

    private static boolean loading() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, so a loading dialog hidden behind a newer one would
        // not count.
        return shown instanceof LoadingDialog && shown.isShowing();
    }

    private static String newFolder(Moveto37Activity safe, String name) {
        // Clears earlier toasts so the returned text belongs to this attempt, or is null if none
        // was shown.
        ShadowToast.reset();
        tap(safe.findViewById(R.id.new_folder));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.tv_clear_edittext_et)).setText(name);
        tap(input.findViewById(R.id.tv_clear_edittext_confirm));
        // The condition already holds, so this only gives waitFor its usual pass before the toast
        // is read.
        TestServer.waitFor(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }
}
