/*
 * Robolectric tests of the recycle bin screens, seeded over HTTP: binned() uploads a file to the
 * test server and deletes it so it lands in a bin before the screen is built. YhlRecycleActivity
 * holds a YhlRecycleFragment whose recyclefileFragment and reccycleOrgFragment fields carry the
 * two bin lists. Tests poll those adapters with entry() until server data arrives, then force a
 * layout with row() to reach item views. Restore, purge and the select-all cap are checked against
 * adapter contents, toasts, dialogs and a fresh server listing.
 */
package com.cyvivel.cloud.activity.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpTool;
import com.cyvivel.cloud.utils.net.HttpUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class RecycleJobsTest {

    /** Puts a file and deletes it into its area's recycle bin. */
    private static void binned(String path) throws Exception {
        // The uploaded content is simply the path's UTF-8 bytes; the reply must contain "code":0
        // and is shown as the failure message otherwise.
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), path.getBytes("UTF-8"));
        String r = HttpTool.okPost(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", path, file).build(), HttpUrls.getHost() + "/api2/nfs/put/" + path);
        assertTrue(r, r.contains("\"code\":0"));
        // The delete call takes the parent folder on the URL and the bare name in a JSON files
        // array, e.g. "file/t7bin_restore/back.txt" gives "file/t7bin_restore" and "back.txt"; a
        // path with no '/' makes substring(0, -1) throw, so every path needs a folder part.
        int i = path.lastIndexOf('/');
        r = HttpTool.okPost(RequestBody.create(MediaType.parse("application/json"), "{\"files\":[\"" + path.substring(i + 1) + "\"]}"),
                HttpUrls.getHost() + HttpUrls.DELETE_ALL + path.substring(0, i));
        assertTrue(r, r.contains("\"code\":0"));
    }

    private static String list(String path) throws Exception {
        // Returns the raw listing reply, which the tests search as text for a name.
        return HttpTool.okGet(HttpUrls.getHost() + HttpUrls.PROPFIND_APP + path);
    }

    private static void tap(View v) {
        // Advancing the main looper one second first lets work posted by the previous step run
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    /** The bin entry whose name is the given name behind the 11-character deletion stamp. */
    private static OCFile entry(RecycleAdapter a, String name) {
        // A match must be exactly 11 characters longer than the name and end in "_" plus the name,
        // e.g. "1700000000_f3.txt" for "f3.txt" (17 = 6 + 11). A longer prefix or a file that only
        // shares the suffix is not matched; null means not present, which the tests use to wait
        // for both arrival and removal.
        for (OCFile f : a.getData()) if (f.getFileName().endsWith("_" + name) && f.getFileName().length() == name.length() + 11) return f;
        return null;
    }

    private static View row(RecyclerView list, String name) {
        // A fixed 1080x4000 measure and layout makes the RecyclerView bind its rows, since
        // findViewHolderForAdapterPosition finds only holders that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<OCFile> data = ((RecycleAdapter) list.getAdapter()).getData();
        // An absent name gives index -1 and no holder, so callers wait for the entry before asking
        // for its row.
        return list.findViewHolderForAdapterPosition(data.indexOf(entry((RecycleAdapter) list.getAdapter(), name))).itemView;
    }

    private static YhlRecycleFragment pages(YhlRecycleActivity bin) {
        // The pager fragment is found by type among the activity's fragments; its two list fields
        // are read from it afterwards.
        for (Fragment f : bin.getSupportFragmentManager().getFragments())
            if (f instanceof YhlRecycleFragment) return (YhlRecycleFragment) f;
        throw new AssertionError("no pages");
    }

    private static YhlRecycleActivity openBin(String... files) throws Exception {
        TestServer.login("alice", "Alice1234");
        SharedPreferencesHelper.put("member_role", 1);
        // Files are binned before the activity is built, so they already exist on the server when
        // the lists load.
        for (String f : files) binned(f);
        return Robolectric.buildActivity(YhlRecycleActivity.class).setup().get();
    }

    @Test
    public void browseBothBinsFromMe() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        SharedPreferencesHelper.put("member_role", 1);
        binned("file/t7bin_browse.txt");
        binned("org/t7bin_orgbrowse.txt");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // rl_image5 opens the page that holds the bin entry, which is created later, so the test
        // waits for both yhlmyFragment and its view before tapping rl_hsz.
        home.findViewById(R.id.rl_image5).performClick();
        TestServer.waitFor(() -> home.yhlmyFragment != null && home.yhlmyFragment.getView() != null);
        tap(home.yhlmyFragment.getView().findViewById(R.id.rl_hsz));
        Intent open = shadowOf(home).getNextStartedActivity();
        YhlRecycleActivity bin = Robolectric.buildActivity(YhlRecycleActivity.class, open).setup().get();
        RecyclefileFragment mine = pages(bin).recyclefileFragment;
        // The personal bin is checked first; the org bin is reached only after tapping down.
        TestServer.waitFor(() -> entry(mine.mdapter, "t7bin_browse.txt") != null);
        assertEquals("t7bin_browse.txt", ((TextView) row(mine.recyclerview, "t7bin_browse.txt").findViewById(R.id.Filename)).getText().toString());

        tap(bin.findViewById(R.id.down));
        ReccycleOrgFragment org = pages(bin).reccycleOrgFragment;
        // org.mdapter can still be null just after switching pages, so it is tested before entry()
        // reads it.
        TestServer.waitFor(() -> org.mdapter != null && entry(org.mdapter, "t7bin_orgbrowse.txt") != null);
        assertEquals("t7bin_orgbrowse.txt", ((TextView) row(org.recyclerview, "t7bin_orgbrowse.txt").findViewById(R.id.Filename)).getText().toString());
    }

    @Test
    public void restoreTheSelection() throws Exception {
        YhlRecycleActivity bin = openBin("file/t7bin_restore/back.txt");
        // propfindfile is cleared first so that its true value after restoring can only come from
        // the restore.
        SharedPreferencesHelper.put("propfindfile", false);
        RecyclefileFragment mine = pages(bin).recyclefileFragment;
        TestServer.waitFor(() -> entry(mine.mdapter, "back.txt") != null);
        // clear_all, then the row tap, then huanyuan is the order that puts back.txt into the
        // selection the confirm dialog acts on.
        tap(bin.findViewById(R.id.clear_all));
        tap(row(mine.recyclerview, "back.txt"));
        tap(bin.findViewById(R.id.huanyuan));
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> entry(mine.mdapter, "back.txt") == null);
        // The restored file reappears in its original folder on the server, not only in the
        // adapter.
        assertTrue(list("file/t7bin_restore").contains("\"name\":\"back.txt\""));
        assertTrue(SharedPreferencesHelper.get("propfindfile", false));
    }

    @Test
    public void deleteForGoodFromTheRowMenu() throws Exception {
        YhlRecycleActivity bin = openBin("file/t7bin_purge.txt");
        RecyclefileFragment mine = pages(bin).recyclefileFragment;
        TestServer.waitFor(() -> entry(mine.mdapter, "t7bin_purge.txt") != null);
        tap(row(mine.recyclerview, "t7bin_purge.txt").findViewById(R.id.overflow_menu));
        // The row menu is a dialog fragment reached through the static RecyDialgoFragment.intance;
        // idling lets it show before its dialog is read, and ll_above then opens a second
        // confirmation.
        shadowOf(Looper.getMainLooper()).idle();
        tap(RecyDialgoFragment.intance.getDialog().findViewById(R.id.ll_above));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(() -> entry(mine.mdapter, "t7bin_purge.txt") == null);
        // The trash_bin listing on the server no longer names the file, so the purge reached the
        // server too.
        assertFalse(list("trash_bin").contains("t7bin_purge.txt"));
    }

    @Test
    public void selectAllStopsAtAHundredAndAnEmptySelectionAsksNothing() throws Exception {
        YhlRecycleActivity bin = openBin("file/t7bin_cap.txt");
        RecyclefileFragment mine = pages(bin).recyclefileFragment;
        TestServer.waitFor(() -> entry(mine.mdapter, "t7bin_cap.txt") != null);
        // 101 entries that exist only in the adapter replace its data, named "1700000000_f0.txt"
        // to "1700000000_f100.txt" with ids 100 to 200, so select-all has one more than it may
        // take.
        List<OCFile> many = new ArrayList<>();
        for (int i = 0; i < 101; i++) {
            OCFile f = new OCFile("trash_bin/1700000000_f" + i + ".txt");
            f.setOnlyId(100 + i);
            f.setFileName("1700000000_f" + i + ".txt");
            many.add(f);
        }
        mine.mdapter.setSortOrderAdapter(many);
        tap(bin.findViewById(R.id.clear_all));
        tap(bin.findViewById(R.id.selet_all));
        // Select-all stops at 100 of the 101 and toasts the limit.
        assertEquals(100, mine.getCheckedLists().size());
        assertEquals("最多选择100文件", ShadowToast.getTextOfLatestToast());

        // After left_quxiao and clear_all nothing is ticked, so huanyuan and deletee must open no
        // dialog.
        tap(bin.findViewById(R.id.left_quxiao));
        tap(bin.findViewById(R.id.clear_all));
        Dialog before = ShadowDialog.getLatestDialog();
        tap(bin.findViewById(R.id.huanyuan));
        tap(bin.findViewById(R.id.deletee));
        // Identity with the dialog taken before both taps shows that neither tap opened a new one.
        assertTrue(before == ShadowDialog.getLatestDialog());
    }
}
