/*
 * Robolectric tests that drive downloads from the main screen's personal list (selection bar, ⋮
 * sheet), from the download tab of the transfer list and from the other-file preview screen.
 * Server content is stored through a multipart POST with OkHttp; results are read from the local
 * copy under FileDownloadHelp.getSavePath() plus the remote path, and from the records of
 * DownloadsStorageManager. To stop a transfer mid-way, a test registers a progress listener
 * through DownloadManager.getInstance that blocks the download on a CountDownLatch. It makes the
 * UI change, releases the latch, then waits for the count of finish broadcasts to rise. Before
 * each test the first account logs in, the Wi-Fi-only setting is turned off and the personal tab
 * is opened.
 */
package com.cyvivel.cloud.activity.downloadmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlUpandDownFragment;
import com.cyvivel.cloud.activity.preview.YHLOtherFilePreviewActivity;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager;
import com.cyvivel.cloud.model.datamodel.DownloadsStorageManager.DownloadStatus;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.WebdavUtils;
import com.cyvivel.cloud.utils.net.HttpModel;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Downloads and the download tab of the transfer list, driven from the main screen.
 * The static helpers are shared with the other file-job tests.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /**
     * Set fresh for each test by openFiles.
     */
    private MainActivity home;

    @Before
    public void openFiles() throws Exception {
        Intent main = TestServer.login("alice", "Alice1234");
        // With this setting true, a download is refused with the Wi-Fi-only toast, as
        // downloadRules checks.
        SharedPreferencesHelper.put("wifi", false);
        home = openPersonalFiles(main);
    }

    @Test
    public void downloadOfAFileAndAFolderFromTheListSavesTheServersBytes() throws Exception {
        // random() seeds its generator with the size, so the bytes are the same on every run.
        byte[] data = random(200000);
        // A name with a space, CJK text and "#" exercises path encoding on upload and download.
        put("file/t5dl 文件#1.bin", data);
        HttpModel.newfile("file/t5dl_dir");
        HttpModel.newfile("file/t5dl_dir/sub");
        put("file/t5dl_dir/in1.txt", "one".getBytes());
        put("file/t5dl_dir/sub/in2.txt", "two".getBytes());
        // Refreshing until the last stored item shows means the list holds the others too.
        refreshList(home, "t5dl_dir");

        // A long press starts the selection with the file, a tap adds the folder, and rl_all1 on
        // the bar queues the download.
        longClick(home, "t5dl 文件#1.bin");
        fileRow(home, "t5dl_dir").performClick();
        bar(home, R.id.rl_all1).performClick();
        assertTrue(ShadowToast.showedToast("已添加传输列表"));

        // The folder is expanded into its files, nested subfolder included, and each path must
        // reach DOWN_SUCCEEDED.
        String[] paths = {"file/t5dl 文件#1.bin", "file/t5dl_dir/in1.txt", "file/t5dl_dir/sub/in2.txt"};
        TestServer.waitFor(() -> {
            for (String p : paths) {
                OCDownload d = home.getDownloadsStorageManager().getFileByRomoPath(p);
                if (d == null || d.getDownloadStatus() != DownloadStatus.DOWN_SUCCEEDED) {
                    return false;
                }
            }
            return true;
        });
        assertArrayEquals(data, local("file/t5dl 文件#1.bin"));
        assertEquals("one", new String(local("file/t5dl_dir/in1.txt")));
        assertEquals("two", new String(local("file/t5dl_dir/sub/in2.txt")));
    }

    @Test
    public void pausedDownloadResumesWithARangeRequestFromTheBytesOnDisk() throws Exception {
        byte[] data = random(1000000);
        String path = "file/t5resume.bin";
        put(path, data);
        refreshList(home, "t5resume.bin");
        // the first chunk is held until the user has paused, so the stop lands mid-transfer
        CountDownLatch firstChunk = new CountDownLatch(1), paused = new CountDownLatch(1);
        // The local copy lives at the save path followed by the remote path.
        String localPath = FileDownloadHelp.getSavePath() + path;
        // The listener runs on the download's own thread and blocks it there for up to 20 seconds
        // until the test has paused.
        DownloadManager.getInstance(localPath, home).addDatatransferProgressListener((read, done, total, p) -> {
            firstChunk.countDown();
            await(paused);
        }, new OCDownload(path, "alice", "t5resume.bin"));
        openSheet(home, "t5resume.bin", "下载");
        assertTrue(firstChunk.await(20, TimeUnit.SECONDS));

        RecyclerView list = openDownloadTab(home);
        View row = downloadRow(list, "t5resume.bin");
        assertEquals("正在下载", text(row, R.id.down_status));
        // The finish broadcasts are counted before the pause, so a new one marks the paused
        // transfer's end.
        int finished = finishes();
        // Tapping the progress bar of a running download pauses it; the held chunk is released
        // only afterwards.
        row.findViewById(R.id.down_progress_bar).performClick();
        paused.countDown();
        TestServer.waitFor(() -> finishes() > finished);
        // The row is looked up again because the adapter may have rebound it.
        row = downloadRow(list, "t5resume.bin");
        assertEquals("暂停下载", text(row, R.id.down_status));
        long onDisk = new File(localPath).length();
        // A partial file: some bytes were written, but not all.
        assertTrue(onDisk > 0 && onDisk < data.length);

        // A one-element array so the lambda can write to it; -1 marks "not yet set".
        long[] from = {-1};
        CountDownLatch resumed = new CountDownLatch(1);
        DownloadManager.getInstance(localPath, home).addDatatransferProgressListener((read, done, total, p) -> {
            if (from[0] < 0) {
                // Only the first callback after resuming sets this: done minus read is the offset
                // before that chunk, so with read 8192 and done onDisk + 8192 it gives onDisk.
                from[0] = done - read;
            }
            resumed.countDown();
        }, new OCDownload(path, "alice", "t5resume.bin"));
        row.findViewById(R.id.down_progress_bar).performClick();
        assertTrue(resumed.await(20, TimeUnit.SECONDS));
        TestServer.waitFor(() -> home.getDownloadsStorageManager().getFileByRomoPath(path).getDownloadStatus() == DownloadStatus.DOWN_SUCCEEDED);
        // The resumed transfer starts at exactly the byte count already on disk, which shows it
        // continued from there.
        assertEquals(onDisk, from[0]);
        assertArrayEquals(data, local(path));
        assertEquals("下载完成", text(downloadRow(list, "t5resume.bin"), R.id.down_status));
    }

    @Test
    public void aWaitingDownloadCanBeCancelledAndTheHeaderPausesAndStartsThemAll() throws Exception {
        String[] names = {"t5all_1.bin", "t5all_2.bin", "t5all_3.bin"};
        byte[] data = random(300000);
        for (String n : names) {
            put("file/" + n, data);
        }
        refreshList(home, names[2]);
        // two transfers run at once; both are held at their first chunk so the third waits
        CountDownLatch running = new CountDownLatch(2), release = new CountDownLatch(1);
        // Each of the three files gets a blocking listener, but the latch counts only two, since
        // two transfers run at once.
        for (String n : names) {
            DownloadManager.getInstance(FileDownloadHelp.getSavePath() + "file/" + n, home).addDatatransferProgressListener((read, done, total, p) -> {
                running.countDown();
                await(release);
            }, new OCDownload("file/" + n, "alice", n));
        }
        longClick(home, names[0]);
        fileRow(home, names[1]).performClick();
        fileRow(home, names[2]).performClick();
        bar(home, R.id.rl_all1).performClick();
        assertTrue(running.await(20, TimeUnit.SECONDS));

        RecyclerView list = openDownloadTab(home);
        View waiting = downloadRow(list, names[2]);
        assertEquals("等待下载", text(waiting, R.id.down_status));
        // Tapping a row that is still waiting pauses it without it ever starting.
        waiting.findViewById(R.id.down_progress_bar).performClick();
        assertEquals("暂停下载", text(downloadRow(list, names[2]), R.id.down_status));

        int finished = finishes();
        // The header's pause-all pauses the two held transfers; releasing them lets each end and
        // broadcast, hence the wait for two more finishes.
        click(list, "全部暂停");
        release.countDown();
        TestServer.waitFor(() -> finishes() >= finished + 2);
        for (String n : names) {
            assertEquals("暂停下载", text(downloadRow(list, n), R.id.down_status));
        }
        // With no active network, start-all shows the no-network toast and the rows stay paused.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(list, "全部开始");
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("暂停下载", text(downloadRow(list, names[0]), R.id.down_status));

        // A connected Wi-Fi network is put in place before start-all is tried again.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(list, "全部开始");
        // All three end up as finished records.
        TestServer.waitFor(() -> home.getDownloadsStorageManager().getFinishedDownloadsForCurrentAccount().length == 3);
        for (String n : names) {
            assertArrayEquals(data, local("file/" + n));
        }
    }

    @Test
    public void stopOnTheOtherFilePreviewPausesItsDownload() throws Exception {
        byte[] data = random(300000);
        put("file/t5stop.bin", data);
        refreshList(home, "t5stop.bin");
        // the transfer is held at its first chunk until the stop is tapped
        CountDownLatch running = new CountDownLatch(1), release = new CountDownLatch(1);
        DownloadManager.getInstance(FileDownloadHelp.getSavePath() + "file/t5stop.bin", home).addDatatransferProgressListener((read, done, total, p) -> {
            running.countDown();
            await(release);
        }, new OCDownload("file/t5stop.bin", "alice", "t5stop.bin"));
        // The preview screen is given the list's OCFile for the path as EXTRA_FILE.
        Intent open = new Intent().putExtra(YHLOtherFilePreviewActivity.EXTRA_FILE, home.getFileDataStorageManager().getFileByPath("file/t5stop.bin"));
        YHLOtherFilePreviewActivity preview = Robolectric.buildActivity(YHLOtherFilePreviewActivity.class, open).setup().get();
        preview.findViewById(R.id.btn_download).performClick();
        assertTrue(running.await(20, TimeUnit.SECONDS));
        int finished = finishes();
        preview.findViewById(R.id.stop_download).performClick();
        release.countDown();
        TestServer.waitFor(() -> finishes() > finished);
        // After the stop, the record's start/stop label reads 下载, so the row offers to start
        // again.
        assertEquals("下载", home.getDownloadsStorageManager().getFileByRomoPath("file/t5stop.bin").getStart_or_stop());
        assertTrue(local("file/t5stop.bin").length < data.length);
    }

    @Test
    public void downloadOfAFileGoneFromTheServerFailsAsNotFoundAndRetryFetchesItOnceBack() throws Exception {
        String path = "file/t5gone.txt";
        put(path, "back".getBytes());
        refreshList(home, "t5gone.txt");
        OCFile listed = home.getFileDataStorageManager().getFileByPath(path);
        // The file is deleted on the server after it was listed, so the app still shows it.
        HttpModel.deleteAllFile(Collections.singletonList(listed), "file");

        openSheet(home, "t5gone.txt", "下载");
        TestServer.waitFor(() -> home.getDownloadsStorageManager().getFileByRomoPath(path).getDownloadStatus() == DownloadStatus.DOWN_FAILED);
        RecyclerView list = openDownloadTab(home);
        View row = downloadRow(list, "t5gone.txt");
        // The failure reason shown is "file not found".
        assertEquals("文件未找到", text(row, R.id.down_fail));

        // The file is stored again, then the row's retry button (gain) fetches it.
        put(path, "back".getBytes());
        row.findViewById(R.id.gain).performClick();
        TestServer.waitFor(() -> home.getDownloadsStorageManager().getFileByRomoPath(path).getDownloadStatus() == DownloadStatus.DOWN_SUCCEEDED);
        assertEquals("back", new String(local(path)));
    }

    @Test
    public void downloadRulesWifiOnlyFinishedFilesAndTheHundredFileCap() throws Exception {
        put("file/t5rule.txt", "rule".getBytes());
        refreshList(home, "t5rule.txt");
        OCFile file = home.getFileDataStorageManager().getFileByPath("file/t5rule.txt");
        DownloadsStorageManager downloads = home.getDownloadsStorageManager();

        SharedPreferencesHelper.put("wifi", true);
        openSheet(home, "t5rule.txt", "下载");
        assertEquals("仅在Wi-Fi环境下上传/下载", ShadowToast.getTextOfLatestToast());
        assertNull(downloads.getFileByRomoPath("file/t5rule.txt"));
        SharedPreferencesHelper.put("wifi", false);

        openSheet(home, "t5rule.txt", "下载");
        TestServer.waitFor(() -> downloads.getFileByRomoPath("file/t5rule.txt").getDownloadStatus() == DownloadStatus.DOWN_SUCCEEDED);
        // a finished file is not fetched again
        File saved = new File(FileDownloadHelp.getSavePath() + "file/t5rule.txt");
        // The local copy is cut to zero bytes, so a second fetch would refill it; the length
        // staying 0 shows nothing was fetched again.
        Files.write(saved.toPath(), new byte[0]);
        // The toast history is cleared so the check reads only the toast of this request.
        ShadowToast.reset();
        openSheet(home, "t5rule.txt", "下载");
        assertEquals("已添加传输列表", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> true);
        assertEquals(0, saved.length());

        // Storing 100 records directly fills the list to its cap; each has its own path and
        // onlyid.
        for (int i = 0; i < 100; i++) {
            OCDownload waiting = new OCDownload("file/t5cap" + i, "alice", "t5cap" + i);
            waiting.setOnlyid("t5cap" + i);
            downloads.storeDownload(waiting);
        }
        // The finished record is removed so the next request is judged by the cap, not as an
        // already finished file.
        downloads.removeDownload(downloads.getFileByRomoPath("file/t5rule.txt"));
        openSheet(home, "t5rule.txt", "下载");
        // The toast reports how many more files can be picked: the 100 cap minus 100 stored gives
        // 0.
        assertEquals("下载列表最大支持100个文件，仅能在选择0个文件", ShadowToast.getTextOfLatestToast());
        TestServer.waitFor(() -> true);
        assertNull(downloads.getFileByRomoPath("file/t5rule.txt"));
    }

    @Test
    public void onWifiTheWifiOnlySettingStillDownloadsTheFilesOfAFolder() throws Exception {
        HttpModel.newfile("file/t5wifi_dir");
        put("file/t5wifi_dir/in.txt", "wifi".getBytes());
        refreshList(home, "t5wifi_dir");
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The Wi-Fi-only setting is on, but an active Wi-Fi network is in place, so the download
        // goes ahead.
        SharedPreferencesHelper.put("wifi", true);

        longClick(home, "t5wifi_dir");
        bar(home, R.id.rl_all1).performClick();
        DownloadsStorageManager downloads = home.getDownloadsStorageManager();
        String file = "file/t5wifi_dir/in.txt";
        // The wait ends as soon as either the folder or its file is recorded; the folder itself
        // must not be.
        TestServer.waitFor(() -> downloads.getFileByRomoPath("file/t5wifi_dir") != null || downloads.getFileByRomoPath(file) != null);
        assertNull("the folder itself was queued", downloads.getFileByRomoPath("file/t5wifi_dir"));
        TestServer.waitFor(() -> downloads.getFileByRomoPath(file).getDownloadStatus() == DownloadStatus.DOWN_SUCCEEDED);
        assertEquals("wifi", new String(local(file)));
    }

    @Test
    public void deletingDownloadRecordsRemovesTheLocalFileOnlyWhenTicked() throws Exception {
        put("file/t5del_keep.txt", "keep".getBytes());
        put("file/t5del_drop.txt", "drop".getBytes());
        refreshList(home, "t5del_drop.txt");
        longClick(home, "t5del_keep.txt");
        fileRow(home, "t5del_drop.txt").performClick();
        bar(home, R.id.rl_all1).performClick();
        DownloadsStorageManager downloads = home.getDownloadsStorageManager();
        TestServer.waitFor(() -> downloads.getFinishedDownloadsForCurrentAccount().length == 2);
        File keep = new File(FileDownloadHelp.getSavePath() + "file/t5del_keep.txt");
        File drop = new File(FileDownloadHelp.getSavePath() + "file/t5del_drop.txt");

        RecyclerView list = openDownloadTab(home);
        // right_image switches the list into select mode; delete_all with nothing selected shows a
        // toast.
        tap(bar(home, R.id.right_image));
        tap(bar(home, R.id.delete_all));
        assertEquals("请先选中文件后再删除!", ShadowToast.getTextOfLatestToast());

        // In select mode, tapping the row's layout selects it.
        downloadRow(list, "t5del_keep.txt").findViewById(R.id.down_list_item_layout).performClick();
        tap(bar(home, R.id.delete_all));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertNull(downloads.getFileByRomoPath("file/t5del_keep.txt"));
        // With the checkbox left unticked, the record goes but the local file stays.
        assertTrue(keep.exists());

        tap(bar(home, R.id.right_image));
        downloadRow(list, "t5del_drop.txt").findViewById(R.id.down_list_item_layout).performClick();
        tap(bar(home, R.id.delete_all));
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.isDeleteLocalFile)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertNull(downloads.getFileByRomoPath("file/t5del_drop.txt"));
        assertFalse(drop.exists());
        assertNull(downloadRow(list, "t5del_drop.txt"));
    }

    // ---- helpers shared with the other file-job tests ----

    /** Opens the main screen on the personal files tab. */
    public static MainActivity openPersonalFiles(Intent main) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Pending main-thread work runs before the switch to the personal tab.
        idle();
        home.findViewById(R.id.rl_own).performClick();
        // The tab counts as ready once the local store holds the root "file" folder.
        TestServer.waitFor(() -> home.getFileDataStorageManager().getFileByPath("file") != null);
        return home;
    }

    /**
     * Pulls the personal list again until the named item shows; the pull is repeated because a
     * listing started before the item was stored may answer last.
     */
    public static void refreshList(MainActivity home, String name) {
        // next holds the earliest time of the next refresh: 0 makes the first poll refresh at
        // once, then at most one refresh every 3 seconds.
        long[] next = {0};
        TestServer.waitFor(() -> {
            if (System.currentTimeMillis() > next[0]) {
                next[0] = System.currentTimeMillis() + 3000;
                home.onRefresh();
            }
            return fileRow(home, name) != null;
        });
    }

    public static View fileRow(MainActivity home, String name) {
        View decor = home.getWindow().getDecorView();
        layout(decor);
        // The text is searched anywhere in the window, then the walk climbs to the direct child of
        // a RecyclerView, which is the row; absent text gives null.
        View v = find(decor, name);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Selects the rows (a long press on the first, taps on the rest) and takes an entry of the bar's 更多 sheet. */
    public static void more(MainActivity home, String entry, String... names) {
        // names needs at least one entry; an empty array throws on names[0].
        longClick(home, names[0]);
        for (int i = 1; i < names.length; i++) {
            fileRow(home, names[i]).performClick();
        }
        bar(home, R.id.rl_all5).performClick();
        idle();
        // rl_all5 opens the 更多 sheet as a dialog, and the entry is clicked in the latest dialog's
        // window.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
    }

    public static void longClick(MainActivity home, String name) {
        fileRow(home, name).performLongClick();
        idle();
    }

    /** ⋮ on the row, then the named action of the sheet. */
    public static void openSheet(MainActivity home, String name, String action) {
        fileRow(home, name).findViewById(R.id.overflow_menu).performClick();
        idle();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
        idle();
    }

    /** The main screen's own view of that id (fragment layouts reuse some ids). */
    public static View bar(MainActivity home, int id) {
        // Requiring click listeners skips fragment views with the same id that are not clickable;
        // the first match in depth-first order over visible views is taken.
        return find(home.getWindow().getDecorView(), v -> v.getId() == id && v.hasOnClickListeners());
    }

    public static RecyclerView openDownloadTab(MainActivity home) {
        tap(bar(home, R.id.rl_image4));
        bar(home, R.id.down).performClick();
        idle();
        // rl_image4 opens the transfer list and "down" its download tab; the list is then read
        // from YhlUpandDownFragment's static field.
        return YhlUpandDownFragment.yhlDownloadedFragment.recyclerView;
    }

    public static View downloadRow(RecyclerView list, String name) {
        // Idling and laying out first make the adapter bind its latest data before rows are
        // matched.
        idle();
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.down_name);
            if (t != null && t.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A click past the app's double-click guard. */
    public static void tap(View v) {
        // 600 ms clears the 500 ms window in which the app drops taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        idle();
    }

    /** The labelled item, tapped past the app's double-click guard. */
    public static void tap(View root, String label) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(root, label);
        idle();
    }

    public static void click(View root, String label) {
        layout(root);
        View v = find(root, label);
        assertNotNull(label, v);
        // The walk climbs to the nearest ancestor with a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    public static View find(View v, String label) {
        return find(v, f -> f.getVisibility() == View.VISIBLE && f instanceof TextView && ((TextView) f).getText().toString().equals(label));
    }

    private static View find(View v, java.util.function.Predicate<View> test) {
        // A view that is not VISIBLE cuts off its whole subtree, so matches are only made along
        // fully visible paths.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), test);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Lays the screen out, its lists tall enough to hold every row (the server's folders fill up across tests). */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        layoutLists(v);
    }

    private static void layoutLists(View v) {
        if (v instanceof RecyclerView) {
            // Each RecyclerView is measured 40000 px tall at its current width and kept at its
            // position, so it binds rows for all items; lists nested inside a RecyclerView are not
            // visited.
            v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getTop() + 40000);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layoutLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a file on the server as the signed-in user. */
    public static void put(String path, byte[] data) throws Exception {
        // The data goes as the "file" part of a form, with "f" as its file name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "f", RequestBody.create(MediaType.parse("application/octet-stream"), data)).build();
        // The path is encoded and the current token is sent in the header; the store counts as
        // done only when the reply starts with code 0.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(HttpUrls.getHost() + "/api2/nfs/put" + WebdavUtils.encodePath(path))
                .header("token", HttpUrls.getToken()).post(body).build()).execute()) {
            assertTrue(r.body().string().startsWith("{\"code\":0"));
        }
    }

    /** The server's listing of a folder (JSON). */
    public static String list(String path) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(HttpUrls.getHost() + "/api2/nfs/list" + WebdavUtils.encodePath(path))
                .header("token", HttpUrls.getToken()).build()).execute()) {
            return r.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's content of a file. */
    public static byte[] content(String path) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(HttpUrls.getHost() + "/api2/nfs/get" + WebdavUtils.encodePath(path))
                .header("token", HttpUrls.getToken()).build()).execute()) {
            return r.body().bytes();
        }
    }

    /** How many transfers have ended so far (the engine's finish broadcasts). */
    private static int finishes() {
        int n = 0;
        // Every broadcast recorded so far is scanned, and only those with the download-finish
        // action are counted.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (DownloadManager.DOWNLOAD_FINISH_MESSAGE.equals(i.getAction())) {
                n++;
            }
        }
        return n;
    }

    private static byte[] local(String path) throws Exception {
        return Files.readAllBytes(new File(FileDownloadHelp.getSavePath() + path).toPath());
    }

    private static byte[] random(int size) {
        byte[] data = new byte[size];
        // Seeding with the size means two calls with equal sizes give equal bytes.
        new Random(size).nextBytes(data);
        return data;
    }

    private static void await(CountDownLatch latch) {
        try {
            // The latch result is ignored, so after 20 seconds the download goes on anyway; an
            // interrupt restores the thread's flag.
            latch.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
