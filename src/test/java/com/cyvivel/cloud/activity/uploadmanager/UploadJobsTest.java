/*
 * Runs the upload engine against the test server from the main screen. Files enter through the
 * result a picker would deliver (request 1), and each upload's progress is read back from the rows
 * kept by UploadsStorageManager. The static helpers build local files, fake picker results, find
 * rows by remote path and read sizes from the server's folder listing. The interrupted helper
 * speaks the chunked protocol directly, opening a session with crmu and sending parts with up, to
 * leave a half-finished upload for the engine to resume. Other tests drive the transfer tab's
 * list, network-change broadcasts and the Wi-Fi-only setting. The engine calls back on the main
 * thread, so the tests idle the main looper and poll with TestServer.waitFor.
 */
package com.cyvivel.cloud.activity.uploadmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlUpandDownFragment;
import com.cyvivel.cloud.activity.space.HLMysetActivity;
import com.cyvivel.cloud.model.HLFile;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager.UploadStatus;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpModel;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * The upload engine (FileUploadHelp, UploadManager, UploadsStorageManager) against the replacement
 * server, the transfer tab's upload list, resuming when the network returns and the Wi-Fi-only
 * switch.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    @After
    public void letTheMainThreadFinish() {
        // Without this, callbacks still queued from one test could run in the next one.
        finishMainThreadWork();
    }

    /** The engine's callbacks (which free its upload slots) are posted to the main thread: run them before the test ends. */
    public static void finishMainThreadWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static MainActivity home() {
        // Sets the wifi preference to false, so uploads are not held back waiting for Wi-Fi; the
        // last test shows that true does hold them back.
        Intent main = TestServer.login("alice", "Alice1234");
        SharedPreferencesHelper.put("wifi", false);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    public static File localFile(String name, long size) throws Exception {
        // The file is written into the app's cache directory. The size is cast to int, so it must
        // fit in a byte array.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        byte[] b = new byte[(int) size];
        // The random data is seeded with the size, so the same size always gives the same bytes.
        new Random(size).nextBytes(b);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.write(b);
        }
        return f;
    }

    /** What a picker hands back to the main screen (request 1). */
    public static void picked(MainActivity home, String folder, File... files) {
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getPath();
        }
        // The remotePath extra names the target folder. Each stored row's upload URL then reads
        // "folder/name", for example "file/t4-small #1.txt".
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, new Intent()
                .putExtra(YHLUploadFilesActivity.EXTRA_CHOSEN_FILES, paths).putExtra("remotePath", folder));
    }

    public static OCUpload row(UploadsStorageManager storage, String remotePath) {
        // Matches on the upload URL exactly and returns the first match, or null when no row has
        // that path.
        for (OCUpload u : storage.getAllUploads()) {
            if (u.getUploadurl().equals(remotePath)) {
                return u;
            }
        }
        return null;
    }

    public static boolean ended(UploadsStorageManager storage, String remotePath) {
        OCUpload u = row(storage, remotePath);
        // A missing row counts as not ended, so a wait on this keeps polling until the row is
        // stored and has left UPLOAD_IN_PROGRESS.
        return u != null && u.getUploadStatus() != UploadStatus.UPLOAD_IN_PROGRESS;
    }

    /** The size the app's own folder listing reports, -1 when the name is not there. */
    public static long sizeOnServer(String folder, String name) throws Exception {
        HLFile list = new Gson().fromJson(HttpModel.getpropfind(folder), HLFile.class);
        // Names are compared exactly, so a renamed copy such as "t4-twice(1).txt" is a separate
        // entry.
        for (HLFile.DataBean.RowsBean r : list.getData().getRows()) {
            if (r.getName().equals(name)) {
                return r.getSize();
            }
        }
        return -1;
    }

    /**
     * A large upload that stopped after crmu and its first (or both) parts, as the engine leaves it:
     * the row keeps the session id, the server keeps the parts, nothing is merged.
     */
    static OCUpload interrupted(MainActivity home, String remotePath, File local, int partsSent) throws Exception {
        byte[] data = Files.readAllBytes(local.toPath());
        // The file is split at UploadManager's mobile part size into exactly two parts. The file
        // must be at least that long, or copyOfRange throws. Every caller passes the part size
        // plus a few bytes, so the second part is small.
        int cut = (int) UploadManager.CHUNK_SIZE_MOBILE;
        OkHttpClient http = new OkHttpClient();
        String base = HttpUrls.getHost() + "/api2/nfs/";
        // crmu opens the session with an empty body and the total size in a header. The session id
        // comes back as data.upload_id.
        Request crmu = new Request.Builder().url(base + "crmu/" + remotePath).header("token", HttpUrls.getToken())
                .header("filesize", "" + data.length).post(RequestBody.create(null, "")).build();
        JsonObject reply = new Gson().fromJson(http.newCall(crmu).execute().body().string(), JsonObject.class);
        String id = reply.getAsJsonObject("data").get("upload_id").getAsString();
        byte[][] parts = {Arrays.copyOfRange(data, 0, cut), Arrays.copyOfRange(data, cut, data.length)};
        // Part numbers start at 1. With partsSent = 1, only the first part (the full part size) is
        // sent; with 2, both parts are sent.
        for (int n = 1; n <= partsSent; n++) {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "file", RequestBody.create(null, parts[n - 1])).build();
            // Each response is closed to free the connection, and its body is not checked.
            http.newCall(new Request.Builder().url(base + "up/" + remotePath + "?upload_id=" + id + "&part_number=" + n)
                    .header("token", HttpUrls.getToken()).post(body).build()).execute().close();
        }
        // The row is built with the app's own conversion but not stored; the callers set its state
        // and store it themselves.
        OCUpload u = home.changeFiletoOCupload(MainActivity.obtainNewOCFileToUpload(remotePath, local.getPath(), null), false);
        // With the session id on the row, the engine can go on with the parts the server already
        // holds, not start again.
        u.setUpload_id(id);
        return u;
    }

    static RecyclerView transferTab(MainActivity home) {
        // Lets pending main-thread work settle before the tab is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.rl_image4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list comes from a static field of YhlUpandDownFragment, so it is the list of
        // whichever upload fragment was created last.
        return YhlUpandDownFragment.yhlUploadFragment.recyclerView;
    }

    static View rowShowing(RecyclerView list, String text) {
        // A RecyclerView creates child views only after measure and layout, so a fixed 1080×1920
        // pass is forced here. Only rows that fit in that height are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static boolean shows(RecyclerView list, String text) {
        return rowShowing(list, text) != null;
    }

    public static boolean hasText(View v, String text) {
        // Text is matched as a substring, so a header like "正在上传 (1)" is found inside a longer
        // label.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        // Walks child views depth-first and stops at the first match.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void smallAndChunkedFilesEndOnTheServerAndTheirRowsSucceed() throws Exception {
        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        // names with a character that a URL gives a meaning of its own
        File small = localFile("t4-small #1.txt", 5000);
        // One part plus 4321 bytes forces the chunked path with a short second part.
        File big = localFile("t4-big#2.bin", FileUploadHelp.CHUNK_SIZE_MOBILE + 4321);
        // a size that is an exact multiple of the part size
        File even = localFile("t4-even.bin", 2 * FileUploadHelp.CHUNK_SIZE_MOBILE);
        picked(home, "file", small, big, even);
        TestServer.waitFor(() -> ended(storage, "file/t4-small #1.txt") && ended(storage, "file/t4-big#2.bin")
                && ended(storage, "file/t4-even.bin"));
        for (File f : new File[]{small, big, even}) {
            assertEquals(UploadStatus.UPLOAD_SUCCEEDED, row(storage, "file/" + f.getName()).getUploadStatus());
            // The server-side size must equal the local length, which shows that all parts were
            // merged.
            assertEquals(f.length(), sizeOnServer("file", f.getName()));
        }
    }

    @Test
    public void aTaskWhoseRowWasDeletedBeforeItsTurnGivesItsSlotBack() throws Exception {
        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        File dropped = localFile("t4-dropped.txt", 300);
        // The upload is built but never stored, so each task below runs against a row that does
        // not exist.
        OCUpload unstored = home.changeFiletoOCupload(MainActivity.obtainNewOCFileToUpload("file/t4-dropped.txt", dropped.getPath(), null), false);
        // both upload slots come to tasks whose rows are gone
        new FileUploadHelp.UploadTask(unstored.getUploadurl(), unstored).run();
        new FileUploadHelp.UploadTask(unstored.getUploadurl(), unstored).run();
        File next = localFile("t4-next.txt", 400);
        picked(home, "file", next);
        // This upload can only finish if both earlier tasks gave their slots back.
        TestServer.waitFor(() -> ended(storage, "file/t4-next.txt"));
        assertEquals(UploadStatus.UPLOAD_SUCCEEDED, row(storage, "file/t4-next.txt").getUploadStatus());
    }

    @Test
    public void uploadsThatFailEndFailedAndAreNotFiledAsUploaded() throws Exception {
        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        List<Intent> finished = new ArrayList<>();
        // Counts UPLOAD_FINISH_MESSAGE broadcasts, one expected for each of the three files.
        ContextCompat.registerReceiver(home, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finished.add(intent);
            }
        }, new IntentFilter(UploadManager.UPLOAD_FINISH_MESSAGE), ContextCompat.RECEIVER_NOT_EXPORTED);
        // as the document picker hands them back, into the share root, where nobody may upload; one file is gone
        File small = localFile("t4-refused.txt", 700);
        File big = localFile("t4-refused.bin", FileUploadHelp.CHUNK_SIZE_MOBILE + 3);
        // This file is never created, so its upload cannot read it.
        File gone = new File(small.getParent(), "t4-gone.txt");
        // The "doc" file type comes from the document picker's result; the target is the share
        // root.
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("file_type", "doc")
                .putExtra(YHLUploadFilesActivity.EXTRA_CHOSEN_FILES, new String[]{small.getPath(), big.getPath(), gone.getPath()})
                .putExtra("remotePath", "share"));
        TestServer.waitFor(() -> finished.size() == 3);
        for (File f : new File[]{small, big, gone}) {
            assertEquals(UploadStatus.UPLOAD_FAILED, row(storage, "share/" + f.getName()).getUploadStatus());
            // A failed upload must not be recorded in the document storage manager.
            assertFalse(home.getDocStorageManager().fileExists(f.getPath()));
        }
        for (Intent i : finished) {
            // No finish broadcast may carry a remote path, since nothing reached the server.
            assertNull(i.getStringExtra(UploadManager.EXTRA_REMOTE_PATH));
        }
    }

    @Test
    public void aNameThatExistsAsksToKeepBothOrOverwrite() throws Exception {
        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        int[] sizes = {1000, 2000, 3000};
        for (int i = 0; i < 3; i++) {
            // The same name is rewritten each round with a larger size, so every round uploads
            // different content: 1000, 2000, then 3000 bytes.
            picked(home, "file", localFile("t4-twice.txt", sizes[i]));
            if (i > 0) {
                // From the second round on, the name already exists on the server and Updialog
                // asks what to do.
                TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof Updialog && ShadowDialog.getLatestDialog().isShowing());
                // 保留 (keep both) the first time, 覆盖 (overwrite) the second
                ShadowDialog.getLatestDialog().findViewById(i == 1 ? R.id.tv_confirm : R.id.tv_cacel).performClick();
            }
            // Copied into a local so the lambda captures an effectively final value. Each round
            // adds one succeeded row, giving 1, 2, then 3.
            long done = i + 1;
            TestServer.waitFor(() -> Arrays.stream(storage.getAllUploads())
                    .filter(u -> u.getUploadStatus() == UploadStatus.UPLOAD_SUCCEEDED).count() == done);
        }
        // The third round overwrote the original name, and the second kept both under "(1)": 3000
        // and 2000 bytes.
        assertEquals(3000, sizeOnServer("file", "t4-twice.txt"));
        assertEquals(2000, sizeOnServer("file", "t4-twice(1).txt"));
    }

    @Test
    public void theTransferTabListsUploadsAndDeletingAPausedOneAbortsItsServerSession() throws Exception {
        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        picked(home, "file", localFile("t4-listed.txt", 800));
        TestServer.waitFor(() -> ended(storage, "file/t4-listed.txt"));
        // Both parts are on the server but nothing is merged, so the session stays open.
        OCUpload paused = interrupted(home, "file/t4-paused.bin", localFile("t4-paused.bin", FileUploadHelp.CHUNK_SIZE_MOBILE + 99), 2);
        paused.setAction(1);
        paused.setStart_or_stop("上传");
        // The row is stored by hand with the state these setters give it, and the list shows it as
        // paused.
        storage.storeUpload(paused, 1);

        RecyclerView list = transferTab(home);
        TestServer.waitFor(() -> shows(list, "t4-paused.bin") && shows(list, "t4-listed.txt"));
        // One in-progress row (the paused one), one completed row, and the paused label.
        assertTrue(shows(list, "正在上传 (1)") && shows(list, "上传完成 (1)") && shows(list, "已暂停"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // right_image switches the list into selection mode. The row tap then selects
        // t4-paused.bin, and delete_all with its confirm deletes the selection.
        home.findViewById(R.id.right_image).performClick();
        rowShowing(list, "t4-paused.bin").findViewById(R.id.up_list_item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.findViewById(R.id.delete_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The paused row must leave both the list and storage, while the completed row stays.
        TestServer.waitFor(() -> !shows(list, "t4-paused.bin"));
        assertNull(row(storage, "file/t4-paused.bin"));
        assertTrue(shows(list, "t4-listed.txt"));
        // Polls the session's lp endpoint until its reply holds 44004, the code this test expects
        // once the session has been aborted.
        Request lp = new Request.Builder().header("token", HttpUrls.getToken())
                .url(HttpUrls.getHost() + "/api2/nfs/lp/file/t4-paused.bin?upload_id=" + paused.getUpload_id()).build();
        TestServer.waitFor(() -> {
            try {
                return new OkHttpClient().newCall(lp).execute().body().string().contains("44004");
            } catch (Exception e) {
                // The lambda cannot throw a checked exception, so failures are rethrown as
                // assertion errors.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aFailedUploadIsRetriedAndAPausedOneResumedFromTheTransferTab() throws Exception {
        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        // The local file does not exist yet, so this first attempt fails.
        picked(home, "file", new File(RuntimeEnvironment.getApplication().getCacheDir(), "t4-retry.txt"));
        TestServer.waitFor(() -> ended(storage, "file/t4-retry.txt"));
        assertEquals(UploadStatus.UPLOAD_FAILED, row(storage, "file/t4-retry.txt").getUploadStatus());
        File big = localFile("t4-resumed.bin", FileUploadHelp.CHUNK_SIZE_MOBILE + 5);
        // Only the first part was sent, so resuming must send the second part and merge.
        OCUpload paused = interrupted(home, "file/t4-resumed.bin", big, 1);
        paused.setAction(1);
        paused.setStart_or_stop("上传");
        storage.storeUpload(paused, 1);

        RecyclerView list = transferTab(home);
        TestServer.waitFor(() -> shows(list, "上传失败 (1)") && shows(list, "已暂停"));
        // The file is created only now, with 640 bytes, so the retry reads content the first
        // attempt never had.
        localFile("t4-retry.txt", 640);
        rowShowing(list, "t4-retry.txt").findViewById(R.id.up_retry).performClick();
        // Tapping the progress bar of a paused row resumes it.
        rowShowing(list, "t4-resumed.bin").findViewById(R.id.up_progress_bar).performClick();
        TestServer.waitFor(() -> ended(storage, "file/t4-retry.txt") && ended(storage, "file/t4-resumed.bin"));
        assertEquals(640, sizeOnServer("file", "t4-retry.txt"));
        assertEquals(big.length(), sizeOnServer("file", "t4-resumed.bin"));
        // The retried row moves from failed to completed, so two rows end up completed.
        TestServer.waitFor(() -> shows(list, "上传完成 (2)"));
    }

    @Test
    public void anUploadCutOffByTheNetworkResumesAndMergesWhenTheNetworkReturns() throws Exception {
        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        File local = localFile("t4-resume.bin", FileUploadHelp.CHUNK_SIZE_MOBILE + 777);
        OCUpload cut = interrupted(home, "file/t4-resume.bin", local, 2);
        // as the engine leaves a row when the connection drops: in progress, network flag 0
        cut.setActionnetwork(0);
        storage.storeUpload(cut, 1);

        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network is kept so it can be put back later.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The broadcast makes the app's connectivity receiver react to the loss.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Losing the network must leave the row in progress, not mark it failed.
        assertEquals(UploadStatus.UPLOAD_IN_PROGRESS, row(storage, "file/t4-resume.bin").getUploadStatus());

        shadowOf(cm).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestServer.waitFor(() -> ended(storage, "file/t4-resume.bin"));
        assertEquals(UploadStatus.UPLOAD_SUCCEEDED, row(storage, "file/t4-resume.bin").getUploadStatus());
        // The full local length on the server shows that the two parts sent earlier were merged
        // after the resume.
        assertEquals(local.length(), sizeOnServer("file", "t4-resume.bin"));
    }

    @Test
    public void uploadsLeftByAKilledAppDoNotBlockNewOnesWhenTheMainScreenIsNotUpYet() throws Exception {
        TestServer.url();
        // a new process: no main screen yet
        FileUploadHelp.mainActivity = null;
        // Rows are written straight through a storage manager for alice, as a previous run would
        // have left them.
        UploadsStorageManager left = new UploadsStorageManager("alice", RuntimeEnvironment.getApplication().getContentResolver());
        for (String name : new String[]{"t4-left1.txt", "t4-left2.txt"}) {
            OCUpload u = new OCUpload();
            u.setRemotePath("file/" + name);
            u.setUploadurl("file/" + name);
            u.setLocalPath(localFile(name, 300).getPath());
            u.setFileSize(300);
            left.storeUpload(u, 1);
        }
        // the restart 6 s after the start, while the user is still logging in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        MainActivity home = home();
        UploadsStorageManager storage = home.getUploadsStorageManager();
        picked(home, "file", localFile("t4-after-start.txt", 900));
        TestServer.waitFor(() -> ended(storage, "file/t4-after-start.txt"));
        // The new upload must succeed even though the leftover rows were restarted with no main
        // screen.
        assertEquals(UploadStatus.UPLOAD_SUCCEEDED, row(storage, "file/t4-after-start.txt").getUploadStatus());
    }

    @Test
    public void withTheWifiSwitchOnNothingIsQueuedUntilTheDeviceIsOnWifi() throws Exception {
        MainActivity home = home();
        HLMysetActivity settings = Robolectric.buildActivity(HLMysetActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.my_wifi)).toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(SharedPreferencesHelper.get("wifi", false));

        UploadsStorageManager storage = home.getUploadsStorageManager();
        File f = localFile("t4-wifi.txt", 1200);
        ShadowConnectivityManager net = shadowOf(home.getSystemService(ConnectivityManager.class));
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // On mobile data the pick is refused with a toast, and no row is stored at all.
        net.setActiveNetworkInfo(mobile);
        picked(home, "file", f);
        TestServer.waitFor(() -> "仅在Wi-Fi环境下上传/下载".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(row(storage, "file/t4-wifi.txt"));

        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        net.setActiveNetworkInfo(wifi);
        // The same file is picked again once the active network is Wi-Fi, and this time it
        // uploads.
        picked(home, "file", f);
        TestServer.waitFor(() -> ended(storage, "file/t4-wifi.txt"));
        assertEquals(UploadStatus.UPLOAD_SUCCEEDED, row(storage, "file/t4-wifi.txt").getUploadStatus());

        // an upload cut off when Wi-Fi went; mobile data comes back first, then Wi-Fi
        File big = localFile("t4-wifi-cut.bin", FileUploadHelp.CHUNK_SIZE_MOBILE + 11);
        OCUpload cut = interrupted(home, "file/t4-wifi-cut.bin", big, 1);
        cut.setActionnetwork(0);
        storage.storeUpload(cut, 1);
        // Steps through no network, then mobile, then Wi-Fi. Each step is broadcast and the main
        // looper is idled.
        for (NetworkInfo now : new NetworkInfo[]{null, mobile, wifi}) {
            net.setActiveNetworkInfo(now);
            home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
        TestServer.waitFor(() -> ended(storage, "file/t4-wifi-cut.bin"));
        // The full size on the server shows that the cut-off upload ended merged once Wi-Fi was
        // back.
        assertEquals(big.length(), sizeOnServer("file", "t4-wifi-cut.bin"));
    }
}
