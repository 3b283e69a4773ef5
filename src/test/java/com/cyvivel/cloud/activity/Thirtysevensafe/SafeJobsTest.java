/*
 * Tests the safe screen, HlsafeDataActivity, against the stub server. Files uploaded under
 * archive/ show up in the safe's protected tab, YhlsafetyFragment, with storage class GLACIER;
 * thawed marks a folder released and waits until the server finishes, after which its files appear
 * in the release tab, YhlArmFragment. Helpers upload and list through HttpTool, tap through views
 * after idling the clock so the click guard passes, and find rows only after laying the list out.
 * Some tests feed locally made OCFile objects straight into adapters, DateSafePop or onRetrieve37
 * to check what the sheet, selection and retrieve dialogs offer without a server round trip.
 */
package com.cyvivel.cloud.activity.Thirtysevensafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.Search.HlSercherActivity;
import com.cyvivel.cloud.activity.classification.SelectionPathActivity;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.dialog.DateSafePop;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpTool;
import com.cyvivel.cloud.utils.net.HttpUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class SafeJobsTest {

    /**
     * Sends the text as UTF-8 in a form part named "file" whose filename is the path; the server's
     * JSON reply is the assertion message when it lacks "code":0.
     */
    private static void put(String path, String text) throws Exception {
        RequestBody file = RequestBody.create(MediaType.parse("multipart/form-data"), text.getBytes("UTF-8"));
        String r = HttpTool.okPost(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", path, file).build(), HttpUrls.getHost() + "/api2/nfs/put/" + path);
        assertTrue(r, r.contains("\"code\":0"));
    }

    /**
     * Returns the server's raw JSON; callers search it by substring.
     */
    private static String list(String path) throws Exception {
        return HttpTool.okGet(HttpUrls.getHost() + HttpUrls.PROPFIND_APP + path);
    }

    /** Releases a folder on the server and waits until the thaw is done (archive.thaw_seconds). */
    private static void thawed(String folder) throws Exception {
        // Splits at the last slash, e.g. "archive/t7safe_extend" gives the parent "archive" for
        // the URL and the name "t7safe_extend" for file_paths; a path without a slash makes
        // substring(0, -1) throw.
        int i = folder.lastIndexOf('/');
        String r = HttpTool.okPost(RequestBody.create(MediaType.parse("application/json"), "{\"file_paths\":[\"" + folder.substring(i + 1) + "\"]}"),
                HttpUrls.getHost() + HttpUrls.BATCH_RESORE + folder.substring(0, i));
        assertTrue(r, r.contains("\"code\":0"));
        long end = System.currentTimeMillis() + 30000;
        // Polls every 500 ms for up to 30 s while the listing still reports a file in
        // GLACIER_TO_STANDARD.
        while (list(folder).contains("GLACIER_TO_STANDARD")) {
            assertTrue("thaw not done", System.currentTimeMillis() < end);
            Thread.sleep(500);
        }
    }

    /** A tap after a pause, so FastClickUtil lets it through. */
    private static void tap(View v) {
        // idleFor also runs every main-looper task that falls due within that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    /**
     * Null means "not listed yet", which the waits below poll on.
     */
    private static OCFile item(BaseQuickAdapter<OCFile, ?> a, String name) {
        for (OCFile f : a.getData()) if (f.getFileName().equals(name)) return f;
        return null;
    }

    private static View row(RecyclerView list, String name) {
        // 4000 px tall so every row a test looks for is laid out and bound; a row outside it would
        // give a null view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<OCFile> data = ((BaseQuickAdapter<OCFile, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++)
            if (data.get(i).getFileName().equals(name)) return list.findViewHolderForAdapterPosition(i).itemView;
        // Fails at once if the adapter holds no file of that name.
        throw new AssertionError("no row " + name);
    }

    private static View sheet() {
        // Right after an overflow tap this is that file's sheet, the popup most recently shown in
        // the app.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static <T extends Fragment> T page(HlsafeDataActivity safe, Class<T> c) {
        // Fails with the class name if the safe has not added that tab yet.
        for (Fragment f : safe.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        throw new AssertionError(c.getSimpleName());
    }

    /** Logs in as alice, puts the given files (text = path), then opens the safe. */
    private static HlsafeDataActivity openSafe(String... files) throws Exception {
        TestServer.login("alice", "Alice1234");
        // Both values are stored before the activity is built.
        SharedPreferencesHelper.put("SORT", "0@0");
        SharedPreferencesHelper.put("isUser", 0);
        // Each file's content is its own path.
        for (String f : files) put(f, f);
        return Robolectric.buildActivity(HlsafeDataActivity.class).setup().get();
    }

    /** The 解除防护 tab, opened into the given root folder. */
    private static YhlArmFragment releasedFolder(HlsafeDataActivity safe, String name) {
        tap(safe.findViewById(R.id.rl_Disarm));
        YhlArmFragment tab = page(safe, YhlArmFragment.class);
        // mdapter is checked first because item reads its data.
        TestServer.waitFor(() -> tab.mdapter != null && item(tab.mdapter, name) != null);
        tap(row(tab.recyclerview, name));
        // A folder's own row has no trailing slash, so a first row under "archive/<name>/" shows
        // the tab has moved into that folder.
        TestServer.waitFor(() -> tab.mdapter.getData().size() > 0 && tab.mdapter.getData().get(0).getRemotePath().startsWith("archive/" + name + "/"));
        return tab;
    }

    /**
     * Made locally and never uploaded; tests give it to adapters and dialogs directly.
     */
    private static OCFile fake(long id, String name, boolean dir, String storageClass, long size) {
        OCFile f = new OCFile("archive/t7safe_fake/" + name);
        f.setOnlyId(id);
        f.setFileName(name);
        f.setIsdir(dir ? 1 : 0);
        f.setStorageClass(storageClass);
        f.setFileLength(size);
        f.setOperation("");
        return f;
    }

    @Test
    public void browseTheSafeFromMe() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        put("archive/t7safe_browse/a.txt", "a");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        home.findViewById(R.id.rl_image5).performClick();
        // The "me" page is created only after the tap, so the test waits for the fragment and its
        // view.
        TestServer.waitFor(() -> home.yhlmyFragment != null && home.yhlmyFragment.getView() != null);
        tap(home.yhlmyFragment.getView().findViewById(R.id.rl_37));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(HlsafeDataActivity.class.getName(), open.getComponent().getClassName());
        HlsafeDataActivity safe = Robolectric.buildActivity(HlsafeDataActivity.class, open).setup().get();
        YhlsafetyFragment tab = page(safe, YhlsafetyFragment.class);
        TestServer.waitFor(() -> item(tab.mdapter, "t7safe_browse") != null);
        tap(row(tab.recyclerview, "t7safe_browse"));
        TestServer.waitFor(() -> item(tab.mdapter, "a.txt") != null);
        assertEquals("GLACIER", item(tab.mdapter, "a.txt").getStorageClass());
        // mRData holds the path walked: entry 0 for the safe's root, then one entry per folder
        // entered.
        assertEquals(Collections.singletonList("t7safe_browse"), safe.mRData.subList(1, safe.mRData.size()));

        // back goes up through the cached etag of the parent, then closes the safe at its root
        tap(safe.findViewById(R.id.title_back));
        TestServer.waitFor(() -> item(tab.mdapter, "t7safe_browse") != null);
        // Back up one level leaves only the root entry; the next back, at the root, finishes the
        // safe.
        assertEquals(1, safe.mRData.size());
        tap(safe.findViewById(R.id.title_back));
        assertTrue(safe.isFinishing());
    }

    @Test
    public void releaseFromTheSheetAndTheBar() throws Exception {
        HlsafeDataActivity safe = openSafe("archive/t7safe_release/r1.txt", "archive/t7safe_release/r2.txt");
        YhlsafetyFragment tab = page(safe, YhlsafetyFragment.class);
        TestServer.waitFor(() -> item(tab.mdapter, "t7safe_release") != null);
        tap(row(tab.recyclerview, "t7safe_release"));
        TestServer.waitFor(() -> item(tab.mdapter, "r1.txt") != null);
        tap(row(tab.recyclerview, "r1.txt").findViewById(R.id.overflow_menu));
        tap(sheet().findViewById(R.id.tv_unprotected));
        // GLACIER_TO_STANDARD shows the release has started for that file.
        TestServer.waitFor(() -> "GLACIER_TO_STANDARD".equals(item(tab.mdapter, "r1.txt").getStorageClass()));

        // The long press checks r2, so the bar button acts on it alone.
        row(tab.recyclerview, "r2.txt").performLongClick();
        tap(tab.rl_all11);
        TestServer.waitFor(() -> "GLACIER_TO_STANDARD".equals(item(tab.mdapter, "r2.txt").getStorageClass()));
    }

    @Test
    public void extendTheRetentionTime() throws Exception {
        openSafe("archive/t7safe_extend/e.txt");
        thawed("archive/t7safe_extend");
        // Uploaded after the thaw, so this file stays protected and must not show in the release
        // tab.
        put("archive/t7safe_extend/still.txt", "protected");
        // A fresh safe screen built after the thaw; the one openSafe returned is left unused.
        HlsafeDataActivity safe = Robolectric.buildActivity(HlsafeDataActivity.class).setup().get();
        YhlArmFragment tab = releasedFolder(safe, "t7safe_extend");
        assertNull(item(tab.mdapter, "still.txt"));
        assertEquals("7天", ((TextView) row(tab.recyclerview, "e.txt").findViewById(R.id.last_day)).getText().toString());
        tap(row(tab.recyclerview, "e.txt").findViewById(R.id.overflow_menu));
        tap(sheet().findViewById(R.id.tv_increase_time));
        // Extending raises the days left from 7 to 14, and the row's label follows.
        TestServer.waitFor(() -> item(tab.mdapter, "e.txt").getStoretimeeday() == 14);
        assertEquals("14天", ((TextView) row(tab.recyclerview, "e.txt").findViewById(R.id.last_day)).getText().toString());
    }

    @Test
    public void retrieveIntoMySpace() throws Exception {
        openSafe("archive/t7safe_get/t7safe_got.txt");
        thawed("archive/t7safe_get");
        HlsafeDataActivity safe = Robolectric.buildActivity(HlsafeDataActivity.class).setup().get();
        YhlArmFragment tab = releasedFolder(safe, "t7safe_get");
        tap(row(tab.recyclerview, "t7safe_got.txt").findViewById(R.id.overflow_menu));
        tap(sheet().findViewById(R.id.tv_retrieve));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(safe).getNextStartedActivityForResult();
        // The picker is opened with isMove 4 for this retrieve.
        assertEquals(4, pick.intent.getIntExtra("isMove", 0));
        SelectionPathActivity picker = Robolectric.buildActivity(SelectionPathActivity.class, pick.intent).setup().get();
        View ok = picker.findViewById(R.id.move_ok);
        // Waits until the picker enables its confirm button.
        TestServer.waitFor(ok::isClickable);
        tap(ok);
        // The picker and the safe are built separately, so the picker's result is handed back to
        // the safe by hand.
        shadowOf(safe).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        long end = System.currentTimeMillis() + 30000;
        // Polls the own-space listing every 300 ms for up to 30 s, idling the main looper so the
        // app's work keeps going.
        while (!list("file").contains("\"path\":\"file/t7safe_got.txt\"")) {
            assertTrue("not retrieved", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(300);
        }
        // The file is still in the safe after being retrieved.
        assertTrue(list("archive/t7safe_get").contains("\"name\":\"t7safe_got.txt\""));
    }

    @Test
    public void downloadFromTheSafe() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        SharedPreferencesHelper.put("SORT", "0@0");
        put("archive/t7safe_down/d.txt", "t7 safe download");
        thawed("archive/t7safe_down");
        // the download engine works through the main screen, which is always open under the safe
        Robolectric.buildActivity(MainActivity.class, main).setup();
        HlsafeDataActivity safe = Robolectric.buildActivity(HlsafeDataActivity.class).setup().get();
        YhlArmFragment tab = releasedFolder(safe, "t7safe_down");
        tap(row(tab.recyclerview, "d.txt").findViewById(R.id.overflow_menu));
        tap(sheet().findViewById(R.id.tv_download));
        // The local file sits under the download save path at the same remote path.
        File got = new File(FileDownloadHelp.getSavePath() + "archive/t7safe_down/d.txt");
        // 16 is the UTF-8 length of "t7 safe download": 2 + 1 + 4 + 1 + 8 bytes.
        TestServer.waitFor(() -> got.length() == 16);
        assertEquals("t7 safe download", new String(Files.readAllBytes(got.toPath()), "UTF-8"));
    }

    @Test
    public void searchOnlyTheSafe() throws Exception {
        // Two files of the same name, one in the safe and one in own space; only the safe's is
        // expected back.
        HlsafeDataActivity safe = openSafe("archive/t7safe_find/t7safe_needle.txt", "file/t7safe_needle.txt");
        tap(safe.findViewById(R.id.searchView));
        Intent open = shadowOf(safe).getNextStartedActivity();
        HlSercherActivity search = Robolectric.buildActivity(HlSercherActivity.class, open).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        assertEquals("搜索37度保险箱", box.getHint().toString());
        box.setText("t7safe_needle");
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = search.findViewById(R.id.recyclerview);
        TestServer.waitFor(() -> ((BaseQuickAdapter<OCFile, ?>) found.getAdapter()).getData().size() > 0);
        List<OCFile> hits = ((BaseQuickAdapter<OCFile, ?>) found.getAdapter()).getData();
        assertEquals(1, hits.size());
        assertEquals("archive/t7safe_find/t7safe_needle.txt", hits.get(0).getRemotePath());
    }

    /** The entries the sheet shows, in the order download, retrieve, release, extend, activity. */
    private static String offers(HlsafeDataActivity safe, OCFile file, int tab) {
        // Shown anchored on the title; null is passed as the third argument.
        new DateSafePop(file, tab, null).showClassifyUploadDialog(safe, safe.findViewById(R.id.title_middle));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StringBuilder b = new StringBuilder();
        for (int id : new int[]{R.id.tv_download, R.id.tv_retrieve, R.id.tv_unprotected, R.id.tv_increase_time, R.id.tv_activity}) {
            // For example "11011" means download, retrieve, extend and activity are shown and
            // release is hidden.
            b.append(pop.getContentView().findViewById(id).getVisibility() == View.VISIBLE ? "1" : "0");
        }
        // Dismissed so the next call's popup is the latest one.
        pop.dismiss();
        return b.toString();
    }

    @Test
    public void sheetOffersWhatTheTabAndStorageClassAllow() throws Exception {
        HlsafeDataActivity safe = openSafe();
        // A folder on tab 0 offers release, extend and activity; a GLACIER file on tab 0 drops
        // extend; files mid-thaw or thawed on tabs 0 and 1 offer only activity.
        assertEquals("00111", offers(safe, fake(1, "dir", true, "", 0), 0));
        assertEquals("00101", offers(safe, fake(2, "p.txt", false, "GLACIER", 1), 0));
        assertEquals("00001", offers(safe, fake(3, "t.txt", false, "GLACIER_TO_STANDARD", 1), 0));
        assertEquals("00001", offers(safe, fake(4, "s.txt", false, "STANDARD_FROM_GLACIER", 1), 0));
        assertEquals("00001", offers(safe, fake(5, "t.txt", false, "GLACIER_TO_STANDARD", 1), 1));
        // A thawed file on tab 2 offers everything but release.
        assertEquals("11011", offers(safe, fake(6, "s.txt", false, "STANDARD_FROM_GLACIER", 1), 2));
    }

    @Test
    public void listNeedsTheNetworkCapsSelectAllAndIgnoresAnEmptySelection() throws Exception {
        HlsafeDataActivity safe = openSafe();
        YhlsafetyFragment tab = page(safe, YhlsafetyFragment.class);
        // Waits for the real root listing to arrive before setNewData replaces it with 101 fake
        // rows.
        TestServer.waitFor(() -> item(tab.mdapter, "合同") != null);
        List<OCFile> many = new ArrayList<>();
        for (int i = 0; i < 101; i++) many.add(fake(100 + i, "f" + i + ".txt", false, "GLACIER", 1));
        tab.mdapter.setNewData(many);

        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored after the offline check.
        NetworkInfo connected = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(row(tab.recyclerview, "f0.txt").findViewById(R.id.overflow_menu));
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        // The same popup object as before means no sheet opened while offline.
        assertTrue(before == shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        shadowOf(net).setActiveNetworkInfo(connected);

        row(tab.recyclerview, "f0.txt").performLongClick();
        tap(safe.findViewById(R.id.selet_all));
        // 101 rows, but select-all checks only 100 and says why in a toast.
        assertEquals(100, tab.mdapter.getCheckedList().size());
        assertEquals("最多选择100文件", ShadowToast.getTextOfLatestToast());

        tap(safe.findViewById(R.id.select_lett));
        row(tab.recyclerview, "f0.txt").performLongClick();
        // The long press checks f0 and the tap unchecks it, leaving an empty selection.
        tap(row(tab.recyclerview, "f0.txt"));
        assertEquals(0, tab.mdapter.getCheckedList().size());
        int toasts = ShadowToast.shownToastCount();
        tap(tab.rl_all11);
        // A condition that is already true makes waitFor idle the main looper exactly once, so any
        // toast the empty selection posts would be counted.
        TestServer.waitFor(() -> true);
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The bar stays up: acting on an empty selection does nothing.
        assertEquals(View.VISIBLE, tab.ll_alll.getVisibility());
    }

    @Test
    public void retrieveAsksForTheExtendedModeForFoldersAndOver10GB() throws Exception {
        HlsafeDataActivity safe = openSafe();
        tap(safe.findViewById(R.id.rl_Disarm));
        YhlArmFragment tab = page(safe, YhlArmFragment.class);
        // 1024L keeps this in long; 10 * gb is 10737418240, beyond int range.
        long gb = 1024L * 1024 * 1024;
        Object[][] cases = {
                {fake(1, "dir", true, "", 0), DialogInterface.BUTTON_NEGATIVE, "普通取回", "延长取回", "F"},
                {fake(2, "big.iso", false, "STANDARD_FROM_GLACIER", 11 * gb), DialogInterface.BUTTON_POSITIVE, "普通取回", "延长取回", "T"},
                {fake(3, "ten.iso", false, "STANDARD_FROM_GLACIER", 10 * gb), DialogInterface.BUTTON_POSITIVE, "取消", "继续取回", "T"},
        };
        for (Object[] c : cases) {
            // type_retrieve is static, so it is reset before each case.
            YhlArmFragment.type_retrieve = "";
            SharedPreferencesHelper.put("isUser", 0);
            tab.onRetrieve37(new ArrayList<>(Collections.singletonList((OCFile) c[0])), "archive");
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(c[2], ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            assertEquals(c[3], ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            ask.getButton((Integer) c[1]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[4], YhlArmFragment.type_retrieve);
            // Each case, whichever button is pressed, ends by starting the folder picker for a
            // result.
            assertEquals(SelectionPathActivity.class.getName(), shadowOf(safe).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }
}
