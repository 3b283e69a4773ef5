/*
 * Drives the main screen against a local test server to check the three file tabs: opening
 * folders, going back, refreshing, sorting, selection, the share tab's limits, cached listings and
 * etags, and the details sheet. Each test logs in, creates folders and files on the server through
 * HTTP helpers, and opens the activity with open. It then taps views after later, so the
 * double-tap guard lets each click through, and polls until the adapters show the expected names.
 * Where a reply must not land late, the RxJava io scheduler is swapped for an immediate or held
 * one and reset in finally.
 */
package com.cyvivel.cloud.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.ShareBodyBean;
import com.cyvivel.cloud.model.datamodel.FileDataStorageManager;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpModel;
import com.cyvivel.cloud.utils.net.HttpTool;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Browsing the three file tabs, folders, sorting, selection and details. */
@RunWith(RobolectricTestRunner.class)
public class FileBrowseJobsTest {

    /**
     * Runs before every test, so no sort order, fetch flag or role left by an earlier test leaks
     * in.
     */
    @Before
    public void settings() {
        prepare();
    }

    /** The settings the lists read, as a fresh start of the app has them. */
    public static void prepare() {
        TestServer.url();
        // Sort is stored as key@direction; the start value 0@1 gives folders first, then names
        // ascending, which is what the sort test's first check expects.
        SharedPreferencesHelper.put("SORT", "0@1");
        SharedPreferencesHelper.put("user", "");
        SharedPreferencesHelper.put("propfind", false);
        SharedPreferencesHelper.put("propfindorg", false);
        SharedPreferencesHelper.put("propfindfile", false);
        SharedPreferencesHelper.put("propfindshare", false);
        SharedPreferencesHelper.put("member_role", 1);
    }

    /**
     * Keeps the list's order and any duplicates, so assertions on the result also check sorting.
     */
    public static List<String> names(List<OCFile> files) {
        List<String> n = new ArrayList<>();
        for (OCFile f : files) n.add(f.getFileName());
        return n;
    }

    static List<String> names(YHLOCFileListAdapter a) {
        return names(a.getData());
    }

    /**
     * Looks the row up by name through indexOf; an absent name gives -1 and get throws, and with
     * duplicate names the first row wins.
     */
    static OCFile item(YHLOCFileListAdapter a, String name) {
        return a.getData().get(names(a).indexOf(name));
    }

    /** Uploads a file of size zero bytes to path (the single put). */
    public static void put(String path, int size) throws Exception {
        // One multipart part named file holds new byte[size], i.e. size zero bytes; size 10 gives
        // a ten-byte file, and the details test relies on 1024 plus 1024 and on 2048 both showing
        // as 2.0 KB.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "f", RequestBody.create(MediaType.parse("application/octet-stream"), new byte[size])).build();
        // The path is appended raw after /api2/nfs/put/, so it must be the server path, such as
        // org/folder/name.
        HttpTool.okPost(body, HttpUrls.getHost() + "/api2/nfs/put/" + path);
    }

    /** Shares the folder at path with one member in the given role. */
    static void share(String path, int member, int role) throws Exception {
        // The first row of the propfind listing is taken as the folder itself, and its file id is
        // what the share names; the root-id test checks that layout.
        HLFile listing = new Gson().fromJson(HttpModel.getpropfind(path), HLFile.class);
        ShareBodyBean.UsersBean user = new ShareBodyBean.UsersBean();
        user.setNode_id(member);
        user.setRole(role);
        ShareBodyBean bean = new ShareBodyBean();
        bean.setFile_id(listing.getData().getRows().get(0).getFile_id());
        bean.setUsers(Collections.singletonList(user));
        HttpModel.createShare(bean);
    }

    /** Lets the 500 ms double-tap guard pass before the next tap. */
    public static void later() {
        // 600 ms of main-looper time is 100 ms past the guard; idleFor also runs every main-thread
        // task that falls due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static View row(RecyclerView list, String name) {
        // A 20000 px height lays out far more rows than a screen would, so the rows the tests
        // touch get view holders instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // The position comes from the adapter's name list; an unknown name gives -1, no view
        // holder and a NullPointerException.
        return list.findViewHolderForAdapterPosition(names((YHLOCFileListAdapter) list.getAdapter()).indexOf(name)).itemView;
    }

    static void tap(RecyclerView list, String name) {
        // later comes first, so taps in quick succession within a test are not dropped by the
        // guard.
        later();
        row(list, name).performClick();
    }

    static void waitFor(YHLOCFileListAdapter a, String name) {
        // Only presence is checked, not order or count, so callers assert those afterwards.
        TestServer.waitFor(() -> names(a).contains(name));
    }

    public static MainActivity open(Intent main) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The org tab's adapter and the org root in the local store appear only once the first
        // listing has arrived, and tests need both before they tap.
        TestServer.waitFor(() -> home.yhlOcfileFragment.yhlorgFragment.mdapter != null
                && home.getFileDataStorageManager().getFileByPath("org") != null);
        return home;
    }

    /** Names the organisation tab shows. */
    public static List<String> orgList(MainActivity home) {
        return names(home.yhlOcfileFragment.yhlorgFragment.mdapter);
    }

    public static String text(View root, int id) {
        // Throws ClassCastException if the view with that id is not a TextView, and
        // NullPointerException if no view has the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void organisationFolderOpensGoesBackAndRefreshes() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-org");
        HttpModel.newfile("org/t2-org/sub");
        put("org/t2-org/a.txt", 10);
        MainActivity home = open(main);
        YhlorgFragment org = home.yhlOcfileFragment.yhlorgFragment;
        waitFor(org.mdapter, "t2-org");

        tap(org.recyclerview, "t2-org");
        waitFor(org.mdapter, "a.txt");
        // Under the default sort, folders come before files, and each group is ordered by name.
        assertEquals(Arrays.asList("sub", "a.txt"), names(org.mdapter));
        // mRData is the breadcrumb: the tab's root label, then each opened folder's name.
        assertEquals(Arrays.asList("组织文件", "t2-org"), home.yhlOcfileFragment.mRData);
        assertEquals("t2-org", home.getTitle_middle());

        // requests run at once, so no reply for the folder just left lands after the next step
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        // finally restores the normal io scheduler even when an assertion fails, so later tests
        // are not left on the trampoline.
        try {
            tap(org.recyclerview, "sub");
            // The new folder has no entries, so the visible empty view is the sign that its
            // listing arrived.
            TestServer.waitFor(() -> org.getPath().equals("org/t2-org/sub") && org.emptyView.getVisibility() == View.VISIBLE);
            assertEquals(Arrays.asList("组织文件", "t2-org", "sub"), home.yhlOcfileFragment.mRData);

            later();
            // The top-left arrow goes up one level, like Back.
            home.findViewById(R.id.left_image).performClick();
            waitFor(org.mdapter, "a.txt");
            later();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals("org/t2-org", org.getPath());
        assertEquals("t2-org", home.getTitle_middle());

        // The file is added on the server after the listing was cached, so only a real refresh can
        // show it.
        put("org/t2-org/b.txt", 10);
        // a pull-down ends in the refresh layout's listener
        org.onRefresh(org.swipeRefreshLayout);
        waitFor(org.mdapter, "b.txt");
        assertEquals(Arrays.asList("sub", "a.txt", "b.txt"), names(org.mdapter));

        later();
        // From org/t2-org, Back goes up to org, clears the title and trims the breadcrumb to the
        // root label.
        home.onBackPressed();
        waitFor(org.mdapter, "t2-org");
        assertEquals("org", org.getPath());
        assertEquals("", home.getTitle_middle());
        assertEquals(Collections.singletonList("组织文件"), home.yhlOcfileFragment.mRData);
        secondBackLeaves(home);
    }

    /** At a tab's root one Back stays and a second within two seconds leaves the app. */
    private static void secondBackLeaves(MainActivity home) {
        // later keeps this press apart from the earlier Back; the second press follows at once,
        // inside the two-second window.
        later();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void personalTabListsTheFileRootAndItsFolders() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        // An org folder is made too, so the test can start inside it and check that switching tabs
        // resets the title and breadcrumb.
        HttpModel.newfile("file/t2-own");
        HttpModel.newfile("org/t2-left");
        put("file/t2-own/p.txt", 10);
        MainActivity home = open(main);
        YhlfileFragment file = home.yhlOcfileFragment.yhlfileFragment;
        // the user was in an organisation folder
        YhlorgFragment org = home.yhlOcfileFragment.yhlorgFragment;
        waitFor(org.mdapter, "t2-left");
        tap(org.recyclerview, "t2-left");
        TestServer.waitFor(() -> org.getPath().equals("org/t2-left") && org.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("t2-left", home.getTitle_middle());

        later();
        // Switching to the personal tab shows its root, not the folder last opened in the org tab.
        home.findViewById(R.id.rl_own).performClick();
        waitFor(file.mdapter, "t2-own");
        // getFile is the activity's current folder, so the tab switch moves it to file as well.
        assertEquals("file", home.getFile().getRemotePath());
        assertEquals(Collections.singletonList("个人文件"), home.yhlOcfileFragment.mRData);
        assertEquals("", home.getTitle_middle());

        tap(file.recyclerview, "t2-own");
        waitFor(file.mdapter, "p.txt");
        assertEquals(Arrays.asList("个人文件", "t2-own"), home.yhlOcfileFragment.mRData);
        assertEquals("t2-own", home.getTitle_middle());

        later();
        home.findViewById(R.id.left_image).performClick();
        waitFor(file.mdapter, "t2-own");
        assertEquals("file", file.getPath());
    }

    @Test
    public void shareTabTellsMineFromReceivedAndKeepsItsRootReadOnly() throws Exception {
        // The folder is made and shared by the second account, so it shows as received once the
        // first account logs in.
        TestServer.login("bob", "Bob12345");
        HttpModel.newfile("file/t2-fromBob");
        put("file/t2-fromBob/x.txt", 5);
        share("file/t2-fromBob", 11, 2);
        later();
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("file/t2-mine");
        share("file/t2-mine", 12, 2);
        MainActivity home = open(main);
        YhlshareFragment share = home.yhlOcfileFragment.yhlshareFragment;

        later();
        home.findViewById(R.id.rl_share).performClick();
        waitFor(share.mdapter, "t2-fromBob");
        waitFor(share.mdapter, "t2-mine");
        OCFile mine = item(share.mdapter, "t2-mine"), received = item(share.mdapter, "t2-fromBob");
        assertEquals("my", mine.getShare_type());
        assertEquals("accept", received.getShare_type());
        // Received shares are addressed as share/ plus their share id, not by the owner's file
        // path.
        assertEquals("share/" + received.getShareid(), received.getRemotePath());
        assertEquals(Collections.singletonList("共享文件"), home.yhlOcfileFragment.mRData);

        later();
        // At the share root, the add button only shows this toast.
        home.findViewById(R.id.bottom_add).performClick();
        assertEquals("此路径不支持上传文件", ShadowToast.getTextOfLatestToast());
        later();
        // A long press at the share root does not enter selection mode.
        row(share.recyclerview, "t2-fromBob").performLongClick();
        assertFalse(share.mdapter.inSelecteMode);

        tap(share.recyclerview, "t2-fromBob");
        waitFor(share.mdapter, "x.txt");
        assertEquals(Arrays.asList("共享文件", "t2-fromBob"), home.yhlOcfileFragment.mRData);
        later();
        home.onBackPressed();
        waitFor(share.mdapter, "t2-mine");
        assertEquals("share", share.getPath());
        secondBackLeaves(home);
    }

    @Test
    public void listingsStartWithTheFolderRowUnderTheFixedRootIds() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("file/t2-ids");
        MainActivity home = open(main);
        YhlOcfileFragment tabs = home.yhlOcfileFragment;
        FileDataStorageManager store = home.getFileDataStorageManager();
        TestServer.waitFor(() -> tabs.yhlorgFragment.mdapter.getData().size() > 0);
        rootRow(store, "org", 1000000, tabs.yhlorgFragment.mdapter);

        later();
        home.findViewById(R.id.rl_own).performClick();
        waitFor(tabs.yhlfileFragment.mdapter, "t2-ids");
        rootRow(store, "file", 1000001, tabs.yhlfileFragment.mdapter);

        later();
        home.findViewById(R.id.rl_share).performClick();
        TestServer.waitFor(() -> store.getFileByPath("share") != null);
        rootRow(store, "share", 1000003, tabs.yhlshareFragment.mdapter);

        // the safe's lists read the archive root the same way
        HLFile.DataBean.RowsBean archive = new Gson().fromJson(HttpModel.getpropfind("archive"), HLFile.class).getData().getRows().get(0);
        // archive has no tab here, so its first propfind row is read directly and checked against
        // the same fixed-id rule.
        assertEquals("archive", archive.getPath());
        assertEquals(1000002, archive.getFile_id());
    }

    /**
     * For one root, checks that the stored root row has the fixed id, that the names stored under
     * that id as parent match the shown names whatever their order, and that the root's own row is
     * not shown.
     */
    private static void rootRow(FileDataStorageManager store, String root, long id, YHLOCFileListAdapter shown) {
        assertEquals(id, store.getFileByPath(root).getOnlyId());
        List<String> cached = names(store.getFolderByParentId(id)), listed = names(shown);
        // Both lists are sorted because the store's order and the adapter's sort order can differ.
        Collections.sort(cached);
        Collections.sort(listed);
        assertEquals(cached, listed);
        assertFalse(listed.contains(root));
    }

    @Test
    public void openingAFolderFetchesItAgainOnlyWhenItsEtagChanged() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-etag");
        put("org/t2-etag/one.txt", 10);
        put("org/t2-etag/two.txt", 10);
        MainActivity home = open(main);
        YhlorgFragment org = home.yhlOcfileFragment.yhlorgFragment;
        waitFor(org.mdapter, "t2-etag");
        // requests run at once, so no etag reply for the folder just left lands after Back
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            tap(org.recyclerview, "t2-etag");
            waitFor(org.mdapter, "two.txt");
            // Opening the folder saved its etag in a separate etag store, which is what the
            // reopenings below compare against.
            assertTrue(home.getFileEtagStarageManager().getFileByPath("org/t2-etag").getEtag() != null);
            later();
            home.onBackPressed();
            waitFor(org.mdapter, "t2-etag");

            // same etag: the cached rows stay as they are (one row dropped locally stays away)
            OCFile dropped = home.getFileDataStorageManager().getFileByPath("org/t2-etag/two.txt");
            // The row is deleted only locally; if the folder were fetched again, two.txt would
            // come back.
            home.getFileDataStorageManager().deletebyPath(dropped);
            tap(org.recyclerview, "t2-etag");
            // settle is used instead of waitFor, since success here means nothing changes.
            settle();
            assertEquals(Collections.singletonList("one.txt"), names(org.mdapter));
            later();
            home.onBackPressed();
            waitFor(org.mdapter, "t2-etag");

            // a change on the server changes the etag: the folder is listed again
            put("org/t2-etag/three.txt", 10);
            tap(org.recyclerview, "t2-etag");
            waitFor(org.mdapter, "three.txt");
            // After the full refetch, two.txt returns and the list is back in name order.
            assertEquals(Arrays.asList("one.txt", "three.txt", "two.txt"), names(org.mdapter));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void savingAPathForOneAccountLeavesTheOtherAccountsRowAlone() {
        // Two stores over the same content resolver, told apart only by the account name.
        FileDataStorageManager alice = new FileDataStorageManager("t2-alice", RuntimeEnvironment.getApplication().getContentResolver());
        FileDataStorageManager bob = new FileDataStorageManager("t2-bob", RuntimeEnvironment.getApplication().getContentResolver());
        OCFile row = new OCFile("file/t2-both.txt");
        row.setEtag("alice's");
        // The second save of each pair meets a row for that path already stored by the first save.
        alice.saveFile(row);
        alice.saveFile(row);
        // The same OCFile object is reused, so only its etag tells the two accounts' saves apart.
        row.setEtag("bob's");
        bob.saveFile(row);
        bob.saveFile(row);
        OCFile kept = alice.getFileByPath("file/t2-both.txt");
        assertNotNull("alice's row of file/t2-both.txt", kept);
        assertEquals("alice's", kept.getEtag());
        assertEquals("bob's", bob.getFileByPath("file/t2-both.txt").getEtag());
    }

    /** Runs the main looper for a moment so that replies of the local server arrive. */
    public static void settle() throws InterruptedException {
        // 25 rounds of a 20 ms sleep give server threads about half a second of real time, and
        // each round runs whatever they posted to the main looper.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void sortPopReordersTheListAndTappingAgainFlipsIt() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-sort");
        HttpModel.newfile("org/t2-sort/dirB");
        HttpModel.newfile("org/t2-sort/dirA");
        // Sizes of 300, 200 and 100 make size order the reverse of name order among the files.
        put("org/t2-sort/big.txt", 300);
        put("org/t2-sort/mid.txt", 200);
        put("org/t2-sort/small.txt", 100);
        MainActivity home = open(main);
        YhlorgFragment org = home.yhlOcfileFragment.yhlorgFragment;
        waitFor(org.mdapter, "t2-sort");
        tap(org.recyclerview, "t2-sort");
        waitFor(org.mdapter, "small.txt");
        assertEquals(Arrays.asList("dirA", "dirB", "big.txt", "mid.txt", "small.txt"), names(org.mdapter));

        // Tapping the name row from 0@1 keeps key 0 and flips the direction to 0, which reverses
        // both the folders and the files.
        sortBy(home, R.id.rl_name);
        assertEquals("0@0", SharedPreferencesHelper.get("SORT", ""));
        assertEquals(Arrays.asList("dirB", "dirA", "small.txt", "mid.txt", "big.txt"), names(org.mdapter));
        // Size stores key 2 with direction 1, smallest first; tapping it again flips to 2@0,
        // largest first.
        sortBy(home, R.id.rl_size);
        assertEquals("2@1", SharedPreferencesHelper.get("SORT", ""));
        // subList(2, 5) skips the two folders, which stay at the front in every order, as the last
        // check confirms.
        assertEquals(Arrays.asList("small.txt", "mid.txt", "big.txt"), names(org.mdapter).subList(2, 5));
        sortBy(home, R.id.rl_size);
        assertEquals("2@0", SharedPreferencesHelper.get("SORT", ""));
        assertEquals(Arrays.asList("big.txt", "mid.txt", "small.txt"), names(org.mdapter).subList(2, 5));
        assertTrue(org.mdapter.getData().get(0).isFolder() && org.mdapter.getData().get(1).isFolder());
    }

    /** A row of the sort sheet behind the top-right menu icon. */
    private static void sortBy(MainActivity home, int row) {
        later();
        home.findViewById(R.id.right_image).performClick();
        // The latest popup is the sort sheet the menu icon just opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(row).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void longPressSelectsAndSelectAllTakesTheWholeFolder() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-select");
        for (String n : new String[]{"a.txt", "b.txt", "c.txt"}) put("org/t2-select/" + n, 10);
        // the main screen was last left on the share tab, then opened again (as after signing in again)
        MainActivity before = open(main);
        later();
        before.findViewById(R.id.rl_share).performClick();
        before.finish();
        MainActivity home = open(main);
        YhlorgFragment org = home.yhlOcfileFragment.yhlorgFragment;
        waitFor(org.mdapter, "t2-select");
        tap(org.recyclerview, "t2-select");
        waitFor(org.mdapter, "c.txt");

        later();
        // A long press enters selection mode and checks the pressed row, hence one item.
        row(org.recyclerview, "b.txt").performLongClick();
        assertTrue(org.mdapter.inSelecteMode);
        assertEquals(View.VISIBLE, home.findViewById(R.id.selet_all).getVisibility());
        assertEquals("已选择1项", text(home.getWindow().getDecorView(), R.id.selet_title_middle));
        assertTrue(home.ll_all.isShown());

        later();
        // Select all checks every row of the open folder, three here.
        home.findViewById(R.id.selet_all).performClick();
        assertEquals(3, org.mdapter.getCheckedList().size());
        assertEquals("已选择3项", text(home.getWindow().getDecorView(), R.id.selet_title_middle));
        // In selection mode a tap toggles a row, so a.txt is unchecked and the other two keep
        // their order.
        tap(org.recyclerview, "a.txt");
        assertEquals(Arrays.asList("b.txt", "c.txt"), names(org.mdapter.getCheckedList()));

        later();
        // The cancel control leaves selection mode, empties the checked list and brings back the
        // normal bar.
        home.findViewById(R.id.select_lett).performClick();
        assertFalse(org.mdapter.inSelecteMode);
        assertTrue(org.mdapter.getCheckedList().isEmpty());
        assertEquals(View.GONE, home.findViewById(R.id.selet_all).getVisibility());
        assertFalse(home.ll_all.isShown());
        assertTrue(home.ll_above.isShown());

        // The more row of the sort sheet enters selection mode without a long press.
        sortBy(home, R.id.rl_more);
        assertTrue(org.mdapter.inSelecteMode);
        assertEquals(View.VISIBLE, home.findViewById(R.id.selet_all).getVisibility());
    }

    @Test
    public void selectionStopsAtAHundredAndDimsDownloadWithoutTheGetRight() throws Exception {
        TestServer.login("bob", "Bob12345");
        HttpModel.newfile("file/t2-drop");
        put("file/t2-drop/in.txt", 5);
        share("file/t2-drop", 11, 5);
        later();
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-many");
        // 101 files, one over the cap, so select all has to stop short.
        for (int i = 0; i < 101; i++) put("org/t2-many/f" + i + ".txt", 1);
        MainActivity home = open(main);
        YhlOcfileFragment tabs = home.yhlOcfileFragment;
        YhlorgFragment org = tabs.yhlorgFragment;
        waitFor(org.mdapter, "t2-many");
        tap(org.recyclerview, "t2-many");
        TestServer.waitFor(() -> org.mdapter.getData().size() == 101);
        later();
        row(org.recyclerview, "f0.txt").performLongClick();
        later();
        home.findViewById(R.id.selet_all).performClick();
        // Select all checks 100 of the 101 rows and shows the limit in a toast.
        assertEquals(100, org.mdapter.getCheckedList().size());
        assertEquals("最多选择100文件", ShadowToast.getTextOfLatestToast());
        later();
        home.findViewById(R.id.select_lett).performClick();

        // an uploader in a received share may not download: the bar's download is dimmed
        later();
        home.findViewById(R.id.rl_share).performClick();
        YhlshareFragment share = tabs.yhlshareFragment;
        waitFor(share.mdapter, "t2-drop");
        tap(share.recyclerview, "t2-drop");
        waitFor(share.mdapter, "in.txt");
        // Precondition: the server gave this file no get operation.
        assertFalse(item(share.mdapter, "in.txt").getOperation().contains("get"));
        later();
        row(share.recyclerview, "in.txt").performLongClick();
        // Without get, the download control is dimmed to alpha 0.3 and its row stops taking
        // clicks.
        assertEquals(0.3f, home.findViewById(R.id.all1).getAlpha(), 0.001f);
        assertFalse(home.findViewById(R.id.rl_all1).isClickable());
    }

    @Test
    public void detailsShowWhereAndWhenAndLoadAFolderSizeOnTap() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-info");
        HttpModel.newfile("org/t2-info/in");
        put("org/t2-info/in/a.bin", 1024);
        put("org/t2-info/in/b.bin", 1024);
        put("org/t2-info/note.txt", 2048);
        MainActivity home = open(main);
        YhlorgFragment org = home.yhlOcfileFragment.yhlorgFragment;
        waitFor(org.mdapter, "t2-info");
        tap(org.recyclerview, "t2-info");
        waitFor(org.mdapter, "note.txt");
        // Two tags are set on note.txt by its only id through the label API, so its details list
        // them joined by a comma.
        HttpTool.okPost(RequestBody.create(MediaType.parse("application/json"), "{\"tags\":[\"t2x\",\"t2y\"]}"),
                HttpUrls.getHost() + "/api2/tag/labels/" + item(org.mdapter, "note.txt").getOnlyId());

        View folder = details(home, org, "in");
        TextView size = folder.findViewById(R.id.my_type_size);
        // The location is the breadcrumb root label followed by the path below org.
        assertEquals("组织文件/t2-info/in", text(folder, R.id.my_type_time));
        assertEquals("位置", TestServer.label(folder.findViewById(R.id.my_type_time)));
        assertEquals("王小明", text(folder, R.id.my_type_name));
        assertEquals(item(org.mdapter, "in").getCreationTimestamp(), text(folder, R.id.my_type_create_time));
        // A folder's size loads only on tap: the field reads 查看详情 until then, after which the two
        // 1024-byte files sum to 2048 bytes, shown as 2.0 KB.
        assertEquals("查看详情", size.getText().toString());
        size.performClick();
        TestServer.waitFor(() -> size.getText().toString().equals("2.0 KB"));
        // The folder has no tags, so its label field shows a dash.
        TestServer.waitFor(() -> text(folder, R.id.my_type_label).equals("—"));

        // closed before the size arrives: the late reply has no view to fill, and nothing fails
        View closed = details(home, org, "in");
        // A TestScheduler holds io work until triggerActions, so the details can be closed while
        // the size request is still pending.
        TestScheduler held = new TestScheduler();
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> held);
        // Errors that reach RxJava's global handler are collected instead of thrown, so the
        // assertion below can require that there are none.
        RxJavaPlugins.setErrorHandler(failures::add);
        try {
            closed.findViewById(R.id.my_type_size).performClick();
            // The image view closes the details before the held request runs.
            closed.findViewById(R.id.imageView).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Runs the size request now; the following idle delivers whatever it posted to the
            // main thread.
            held.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), failures);

        View file = details(home, org, "note.txt");
        assertEquals("组织文件/t2-info/note.txt", text(file, R.id.my_type_time));
        // A file's size is shown at once, without a tap.
        assertEquals("2.0 KB", text(file, R.id.my_type_size));
        TestServer.waitFor(() -> text(file, R.id.my_type_label).equals("t2x,t2y"));
    }

    @Test
    public void detailsOpenFromAnItemSheetThatCameBackWithTheScreen() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-again");
        // The controller is kept so the screen can be recreated later.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, main).setup();
        YhlorgFragment org = screen.get().yhlOcfileFragment.yhlorgFragment;
        TestServer.waitFor(() -> org.mdapter != null);
        waitFor(org.mdapter, "t2-again");
        later();
        row(org.recyclerview, "t2-again").findViewById(R.id.overflow_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a rotation: the system rebuilds the screen and restores the sheet through its no-arg constructor
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragmentWindow sheet = null;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragmentWindow) sheet = (DialogFragmentWindow) f;
        }
        // The restored sheet's file header still opens details with the right location, so the
        // sheet kept its file across the rebuild.
        sheet.getView().findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("组织文件/t2-again", text(DialogFragmentWindow2.intance.getView(), R.id.my_type_time));
    }

    /** ⋮ on a row, then a tap on the file header of the sheet. */
    private static View details(MainActivity home, YhlorgFragment org, String name) {
        later();
        row(org.recyclerview, name).findViewById(R.id.overflow_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the last dialog of that type found; if there is none, sheet is null and the click
        // throws.
        DialogFragmentWindow sheet = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragmentWindow) sheet = (DialogFragmentWindow) f;
        }
        sheet.getView().findViewById(R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the sheet leaves the details dialog open, and its view is read through the
        // static field intance.
        sheet.dismiss();
        return DialogFragmentWindow2.intance.getView();
    }

    @Test
    public void tapWithoutNetworkSaysSo() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        HttpModel.newfile("org/t2-offline");
        MainActivity home = open(main);
        YhlorgFragment org = home.yhlOcfileFragment.yhlorgFragment;
        waitFor(org.mdapter, "t2-offline");
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, the tap's connectivity check sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(org.recyclerview, "t2-offline");
        assertEquals(home.getString(R.string.yhl_no_net), ShadowToast.getTextOfLatestToast());
    }
}
