/*
 * Drives the activity-log screen of a file through the app's own UI, using the helpers from
 * ImagePreviewJobsTest and the test server. The first test renames a file and then moves it with
 * MoveOrCopyActivity. It opens StateActivity from the file's menu and checks the three logged
 * entries. It then adds a comment over the API and pulls to refresh, expecting the comment at the
 * top with its detail sheet. The second test opens a row's StateDialog, recreates the activity and
 * checks that the sheet is rebuilt with its contents.
 */
package com.cyvivel.cloud.activity.state;

import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.call;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.find;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.layout;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.menu;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.openFolder;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.row;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.FileEditJobsTest;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.movecopy.MoveOrCopyActivity;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A file's activity log (动态). */
@RunWith(RobolectricTestRunner.class)
public class StateJobsTest {

    @Test
    public void theLogListsWhatWasDoneToTheFileWithItsDetails() throws Exception {
        // The folder paths give the test the file to act on and a sibling folder, into, to move it
        // to.
        MainActivity main = openFolder("alice", "Alice1234", "file/t3state", "s.txt", "into/x.txt");
        // renamed, then moved into a folder, through the app
        menu(main, "s.txt", "重命名");
        // From here on the row is found only by its new name.
        FileEditJobsTest.rename("s2.txt");
        menu(main, "s2.txt", "移动");
        // The picker is built from the very intent the main screen started, so it gets the same
        // extras.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        MoveOrCopyActivity picker = Robolectric.buildActivity(MoveOrCopyActivity.class, pick).setup().get();
        // The picker opens at the top level, so the test walks down through t3state into into.
        // Waiting for the button text confirms that the target folder is set before the tap.
        tap(row(picker.getWindow().getDecorView(), "t3state"));
        tap(row(picker.getWindow().getDecorView(), "into"));
        TextView ok = picker.findViewById(R.id.move_ok);
        TestServer.waitFor(() -> ok.getText().toString().equals("移动到into"));
        tap(ok);
        // Robolectric does not carry the result between two separately built activities, so the
        // picker's result intent is handed back to the main screen here.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestServer.waitFor(() -> ShadowToast.showedToast("操作成功"));
        // After the move, s2.txt is listed only inside into, so the menu has to be opened there.
        tap(row(main.getWindow().getDecorView(), "into"));
        menu(main, "s2.txt", "动态");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StateActivity.class.getName(), open.getComponent().getClassName());
        StateActivity screen = Robolectric.buildActivity(StateActivity.class, open).setup().get();
        View root = screen.getWindow().getDecorView();
        TextView title = screen.findViewById(R.id.title_middle);
        // Three entries are expected: the upload, the rename and the move.
        TestServer.waitFor(() -> title.getText().toString().equals("动态(3)"));
        View upload = row(root, "上传了文件");
        assertEquals("王小明", ((TextView) upload.findViewById(R.id.name)).getText().toString());
        assertEquals("s2.txt", ((TextView) upload.findViewById(R.id.filename)).getText().toString());
        assertNotNull(row(root, "重命名了文件"));
        assertNotNull(row(root, "移动了文件"));

        // someone comments meanwhile; a pull-down reloads the log, newest first
        long id = screen.mfile.getOnlyId();
        // The comment is posted straight to the API rather than through the screen, so the open
        // log is stale until it reloads. The zero pid, reply_id and at_user_id make it a plain
        // top-level comment.
        String added = call("/api2/comment/add", RequestBody.create(MediaType.parse("application/json"),
                "{\"file_id\":" + id + ",\"content\":\"t3 looks fine\",\"pid\":0,\"reply_id\":0,\"at_user_id\":0}"));
        // The server reply is the failure message, so a rejected comment shows why.
        assertTrue(added, added.contains("\"code\":0"));
        YhlStateFragment list = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof YhlStateFragment) list = (YhlStateFragment) f;
        }
        // If no YhlStateFragment is attached, list stays null and this line fails.
        list.swipeRefreshLayout.autoRefresh();
        // Advances the main looper clock so the refresh's delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestServer.waitFor(() -> title.getText().toString().equals("动态(4)"));
        // Without a layout pass the RecyclerView has no children. Child 0 is the top row, where
        // the newest entry is expected.
        layout(root);
        View comment = list.recyclerview.getChildAt(0);
        assertEquals("评论了文件", ((TextView) comment.findViewById(R.id.liuyan)).getText().toString());
        tap(comment.findViewById(R.id.more));
        // The sheet is added through the fragment manager after the tap, so the test polls for it
        // before looking inside.
        TestServer.waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StateDialog));
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof StateDialog) assertNotNull(find(f.getView(), "t3 looks fine"));
        }
    }

    @Test
    public void aRowSheetComesBackWhenTheScreenIsRecreated() throws Exception {
        MainActivity main = openFolder("alice", "Alice1234", "file/t3keep", "k.txt");
        menu(main, "k.txt", "动态");
        ActivityController<StateActivity> screen =
                Robolectric.buildActivity(StateActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        // Taps the "more" control of the upload row, which opens that row's StateDialog.
        tap(row(screen.get().getWindow().getDecorView(), "上传了文件").findViewById(R.id.more));
        TestServer.waitFor(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StateDialog));
        // a rotation: the system rebuilds the screen and restores the sheet through its no-arg constructor
        screen.recreate();
        // Lets the restored fragments finish creating their views before the search.
        shadowOf(Looper.getMainLooper()).idle();
        StateDialog sheet = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof StateDialog) sheet = (StateDialog) f;
        }
        assertNotNull(sheet);
        // The sheet's text can only be present if it was rebuilt with the row's data after
        // recreation.
        assertNotNull(find(sheet.getView(), "k.txt"));
        assertNotNull(find(sheet.getView(), "上传文件"));
    }
}
