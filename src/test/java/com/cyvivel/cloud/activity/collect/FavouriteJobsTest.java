/*
 * Robolectric tests that drive the favourites feature through the app's own screens against the
 * test server, and check each outcome both on screen and through direct server calls. A test logs
 * in with TestServer, seeds folders and favourites through HttpModel, builds MainActivity or
 * CollectActivity, then polls with TestServer.waitFor until a row, toast, popup or dialog appears.
 * The static helpers find list rows by the text of their Filename view, find the DialogFragment
 * that is showing, search view trees for a label and tap with a delay so the app accepts the tap.
 * Other job tests of this area reuse those helpers.
 */
package com.cyvivel.cloud.activity.collect;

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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.FileBrowseJobsTest;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlfileFragment;
import com.cyvivel.cloud.activity.sharelink.SetShareActivity;
import com.cyvivel.cloud.base.dialogs.LoadingDialog;
import com.cyvivel.cloud.base.manager.OcFlieManger;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.NewFileBean;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ShareBodyBean;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpModel;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Favourites from the file list, and the favourites screen. Its static helpers serve the other job tests of this area. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteJobsTest {

    @Test
    public void addAndRemoveAFavouriteFromTheItemMenu() throws Exception {
        // openPersonal also creates the folder on the server and waits until its row is listed.
        MainActivity home = openPersonal("alice", "Alice1234", "t6收藏夹");
        RecyclerView list = personalList(home);

        // Success is checked in two ways: by the toast, and by the server's favourites listing.
        menu(home, row(list, "t6收藏夹"), "收藏");
        TestServer.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The check is a substring match on the raw JSON from listCollect, so it depends on the
        // server writing the path field with no spaces around the colon.
        TestServer.waitFor(() -> favourites().contains("\"path\":\"file/t6收藏夹\""));

        // the refreshed row now offers the opposite entry
        TestServer.waitFor(() -> menuOffers(home, row(list, "t6收藏夹"), "取消收藏"));
        // menuOffers dismissed the sheet it opened, so menu opens it again here.
        menu(home, row(list, "t6收藏夹"), "取消收藏");
        TestServer.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // This is read once, right after the success toast, and is not polled.
        assertFalse(favourites().contains("\"path\":\"file/t6收藏夹\""));
    }

    @Test
    public void favouritesScreenOpensAFolderSharesALinkAndUnfavourites() throws Exception {
        TestServer.login("alice", "Alice1234");
        // mkdir hands back the OCFile built from the server's reply, so the folder can be
        // favourited directly through HttpModel instead of through the UI.
        OCFile folder = mkdir("file/t6收藏目录");
        mkdir("file/t6收藏目录/t6子目录");
        HttpModel.addCollect(Collections.singletonList(folder));
        SharedPreferencesHelper.put("isallow", true);

        CollectActivity screen = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(list, "t6收藏目录") != null);
        // tap first advances the main looper by a second, so the app does not drop this click as
        // too close to the last one.
        tap(row(list, "t6收藏目录"));
        TestServer.waitFor(() -> row(list, "t6子目录") != null);
        // Back leaves the subfolder listing and returns to the favourites root, which the next
        // wait confirms.
        screen.onBackPressed();
        TestServer.waitFor(() -> row(list, "t6收藏目录") != null);

        // select the favourite, share it as a link, open the link settings
        row(list, "t6收藏目录").performLongClick();
        // After the long press has selected the row, this bar button opens a popup; popup()
        // returns only a popup that is showing, so the wait ends once it appears.
        screen.findViewById(R.id.rl_all2).performClick();
        TestServer.waitFor(() -> popup() != null);
        popup().getContentView().findViewById(R.id.rl_2).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue; the "code" extra is only
        // checked for presence.
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetShareActivity.class.getName(), settings.getComponent().getClassName());
        assertNotNull(settings.getStringExtra("code"));

        row(list, "t6收藏目录").findViewById(R.id.overflow_menu).performClick();
        TestServer.waitFor(() -> dialog(screen) != null);
        // rl_all1 of the item sheet is the entry whose reply is the unfavourite toast awaited
        // below.
        dialog(screen).getDialog().findViewById(R.id.rl_all1).performClick();
        TestServer.waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // This matches the bare name, which is broader than the path match of the first test.
        assertFalse(favourites().contains("t6收藏目录"));
        // The row goes only after the list reloads, hence the wait.
        TestServer.waitFor(() -> row(list, "t6收藏目录") == null);
    }

    @Test
    public void deletingAFavouriteOnTheFavouritesScreenHidesTheLoadingDialogOnTheReply() throws Exception {
        TestServer.login("alice", "Alice1234");
        HttpModel.addCollect(Collections.singletonList(mkdir("file/t6收藏删除")));
        SharedPreferencesHelper.put("isallow", true);
        CollectActivity screen = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(list, "t6收藏删除") != null);

        row(list, "t6收藏删除").performLongClick();
        screen.findViewById(R.id.rl_all4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The dialog shown right after the confirm must be the loading dialog; it is kept so it
        // can be checked again after the reply.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        TestServer.waitFor(() -> "已移入回收站 1 项".equals(ShadowToast.getTextOfLatestToast()));
        // The same dialog instance must be hidden once the reply's toast has shown.
        assertFalse("删除中... still showing", loading.isShowing());
    }

    @Test
    public void detailsOfAFavouriteInAShareNeverListedHereShowItsPlace() throws Exception {
        TestServer.login("alice", "Alice1234");
        // A share of a new folder with one user entry; the id and role values are passed as they
        // stand.
        ShareBodyBean.UsersBean bob = new ShareBodyBean.UsersBean();
        bob.setNode_id(12);
        bob.setRole(7);
        ShareBodyBean body = new ShareBodyBean();
        body.setFile_id(mkdir("file/t6共享收藏").getOnlyId());
        body.setUsers(Collections.singletonList(bob));
        HttpModel.createShare(body);
        FileBrowseJobsTest.put("file/t6共享收藏/t6x.txt", 5);
        // From here on, HttpModel calls run under the second account's session.
        TestServer.login("bob", "Bob12345");
        String share = null;
        // The share listing is searched by name; if several rows match, the last one's path is
        // kept.
        for (HLFile.DataBean.RowsBean r : new Gson().fromJson(HttpModel.getpropfind("share"), HLFile.class).getData().getRows()) {
            if (r.getName().equals("t6共享收藏")) share = r.getPath();
        }
        for (HLFile.DataBean.RowsBean r : new Gson().fromJson(HttpModel.getpropfind(share), HLFile.class).getData().getRows()) {
            // The file row of the share is turned into an OCFile and favourited as a shared item,
            // not through addCollect.
            if (r.getName().equals("t6x.txt")) HttpModel.addCollectShare(Collections.singletonList(OcFlieManger.fillOCFile(r)));
        }
        SharedPreferencesHelper.put("isallow", true);

        CollectActivity screen = Robolectric.buildActivity(CollectActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(list, "t6x.txt") != null);
        row(list, "t6x.txt").findViewById(R.id.overflow_menu).performClick();
        TestServer.waitFor(() -> dialog(screen) != null);
        dialog(screen).getDialog().findViewById(R.id.imageView).performClick();
        // Running the main looper's queued tasks lets the details fragment attach before its view
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        View details = DialogFragmentWindow2.intance.getView();
        // substring(6) drops the first six characters of the share path, so a path of the form
        // share/X gives 共享文件/X/t6x.txt/, with a trailing slash.
        assertEquals("共享文件/" + share.substring(6) + "/t6x.txt/", ((TextView) details.findViewById(R.id.my_type_time)).getText().toString());
    }

    @Test
    public void aFileSheetInAFavouriteFolderComesBackWithTheScreenAndOpensItsDetails() throws Exception {
        TestServer.login("alice", "Alice1234");
        OCFile folder = mkdir("file/t6收藏重建");
        FileBrowseJobsTest.put("file/t6收藏重建/t6r.txt", 5);
        HttpModel.addCollect(Collections.singletonList(folder));
        SharedPreferencesHelper.put("isallow", true);
        // The controller is kept, not just the activity, so the screen can be recreated below.
        ActivityController<CollectActivity> screen = Robolectric.buildActivity(CollectActivity.class).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> row(list, "t6收藏重建") != null);
        tap(row(list, "t6收藏重建"));
        TestServer.waitFor(() -> row(list, "t6r.txt") != null);
        row(list, "t6r.txt").findViewById(R.id.overflow_menu).performClick();
        TestServer.waitFor(() -> dialog(screen.get()) != null);
        // a rotation: the system rebuilds the screen and restores the sheet through its no-arg constructor
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate, screen.get() is the new activity, so dialog() searches the new fragment
        // manager for the restored sheet.
        dialog(screen.get()).getDialog().findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View details = DialogFragmentWindow2.intance.getView();
        // For a personal file the expected place has no trailing slash, unlike the shared case
        // above.
        assertEquals("个人文件/t6收藏重建/t6r.txt", ((TextView) details.findViewById(R.id.my_type_time)).getText().toString());
    }

    // ---- steps shared by the job tests of this area ----

    /** Logs in, creates the folder (if given) and shows the personal tab of the main screen with it. */
    public static MainActivity openPersonal(String user, String password, String folder) throws Exception {
        // The intent returned by login is what MainActivity is built with.
        Intent main = TestServer.login(user, password);
        if (folder != null) {
            mkdir("file/" + folder);
        }
        SharedPreferencesHelper.put("isallow", true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // rl_own switches the main screen to the personal tab.
        home.findViewById(R.id.rl_own).performClick();
        RecyclerView list = personalList(home);
        if (folder != null) {
            TestServer.waitFor(() -> row(list, folder) != null);
        }
        return home;
    }

    public static RecyclerView personalList(MainActivity home) {
        // The first YhlfileFragment among the child fragments is taken as the personal tab.
        for (Fragment f : home.yhlOcfileFragment.getChildFragmentManager().getFragments()) {
            if (f instanceof YhlfileFragment) {
                return ((YhlfileFragment) f).recyclerview;
            }
        }
        throw new AssertionError("no personal tab");
    }

    public static PopupWindow popup() {
        // The shadow's latest popup may already have been dismissed, so a popup that is not
        // showing counts as none.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    public static OCFile mkdir(String path) throws Exception {
        // The JSON reply to the folder creation is parsed into NewFileBean, and its data is turned
        // into an OCFile.
        return OcFlieManger.fillOCFile(new Gson().fromJson(HttpModel.newfile(path), NewFileBean.class).getData());
    }

    public static String favourites() {
        try {
            // The checked exception is wrapped so that callers can use this inside waitFor
            // lambdas.
            return HttpModel.listCollect();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row of a file list (a RecyclerView of file or member rows) whose name reads so, or null. */
    public static View row(RecyclerView list, String name) {
        // The whole window is laid out at 1080×1920 first so the list binds its rows; only
        // attached child rows are searched, so a row outside that area gives null.
        layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.Filename);
            if (t != null && name.contentEquals(t.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the row's ⋮ menu and taps the entry with this label. */
    public static void menu(FragmentActivity screen, View row, String entry) {
        row.findViewById(R.id.overflow_menu).performClick();
        TestServer.waitFor(() -> dialog(screen) != null);
        View sheet = dialog(screen).getDialog().getWindow().getDecorView();
        // click returns false when the label is absent or nothing around it is clickable, and the
        // assertion then names the entry.
        assertTrue("menu has " + entry, click(sheet, entry));
        // Waiting until the sheet has closed keeps the next dialog() lookup from finding this
        // stale sheet.
        TestServer.waitFor(() -> dialog(screen) == null);
    }

    /**
     * Opens the sheet, reports whether it shows the entry, and dismisses it; inside waitFor this
     * repeats on each poll until the refreshed row offers the entry.
     */
    private static boolean menuOffers(FragmentActivity screen, View row, String entry) {
        row.findViewById(R.id.overflow_menu).performClick();
        TestServer.waitFor(() -> dialog(screen) != null);
        boolean offered = find(dialog(screen).getDialog().getWindow().getDecorView(), entry) != null;
        dialog(screen).dismiss();
        TestServer.waitFor(() -> dialog(screen) == null);
        return offered;
    }

    public static DialogFragment dialog(FragmentActivity screen) {
        // Returns the first added DialogFragment whose dialog is showing, or null.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded() && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    public static TextView find(View v, String text) {
        // Depth-first search; a TextView counts only if it is actually shown, so hidden labels are
        // skipped.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the nearest clickable view around the text. */
    public static boolean click(View root, String text) {
        // The walk goes up from the text through its parents and taps the first one with a click
        // listener; it stops at a parent that is not a View, and returns false.
        for (View p = find(root, text); p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) {
                return tap(p);
            }
        }
        return false;
    }

    /** A tap a user makes a moment after the last one (the app drops taps within 500 ms). */
    public static boolean tap(View v) {
        // idleFor moves the main looper's clock on by one second and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return v.performClick();
    }

    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    public static <T extends Activity> T start(Activity from, Class<T> type) {
        // Checks that the next started activity has the expected class, then builds it with that
        // same intent so its extras reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
