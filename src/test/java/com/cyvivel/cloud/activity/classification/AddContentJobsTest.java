/*
 * Exercises every entry of the main screen's + pop-up under Robolectric. An in-memory content
 * provider registered under the MediaStore authority serves the media index, which mediaFile fills
 * with files it also writes to storage. Each test opens a screen through plus, drives it, hands
 * each finished screen's result back to its opener with handBack, and waits in assertUploaded
 * until the upload row ends and the server holds the same byte count. later() advances the main
 * looper between taps, so posted work runs and taps are not dropped as too quick.
 */
package com.cyvivel.cloud.activity.classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.classification.album.YHLImageChooseActivity;
import com.cyvivel.cloud.activity.classification.album.YHLImageSplaceChooseActivity;
import com.cyvivel.cloud.activity.classification.doc.YHLchooseDocActivity;
import com.cyvivel.cloud.activity.classification.file.YHLchooseFileActivity;
import com.cyvivel.cloud.activity.classification.music.YHLchooseMusicActivity;
import com.cyvivel.cloud.activity.classification.video.YHLchooseVideoActivity;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.uploadmanager.UploadJobsTest;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager;
import com.cyvivel.cloud.model.datamodel.UploadsStorageManager.UploadStatus;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding content from the main screen's +: each picker as the user drives it, its result
 * handed back to the main screen, and the file on the server at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class AddContentJobsTest {

    /** The device's media index: one SQLite table per MediaStore collection, filled by the test. */
    public static class Media extends ContentProvider {
        /**
         * One database for the provider's life; a new provider is set up before each test.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens an in-memory database, so each test starts with empty tables.
            db = SQLiteDatabase.create(null);
            // Every table gets the same columns, is_music included, so mediaFile can insert the
            // same ContentValues into any collection.
            for (String t : new String[]{"images", "audio", "video", "file"}) {
                db.execSQL("CREATE TABLE " + t + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                        + " date_added INTEGER, date_modified INTEGER, mime_type TEXT, is_music INTEGER)");
            }
            return true;
        }

        /** external/images/media, external/audio/media, external/video/media, external/file */
        private static String table(Uri uri) {
            // Segment 1 names the table: "images" for external/images/media, "file" for
            // external/file, matching the four tables created above.
            return uri.getPathSegments().get(1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Grouping and having are null; selection, arguments and sort order go to SQLite
            // unchanged.
            return db.query(table(uri), projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the collection uri, e.g. external/images/media/1 for
            // the first image; a failed insert gives id -1.
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever deleted or updated; callers always see zero rows affected.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Runs before each test, so the content resolver routes MediaStore uris to a fresh
        // provider.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        UploadJobsTest.finishMainThreadWork();
    }


    /** The user's pause between taps (FastClickUtil drops taps less than 500 ms apart). */
    static void later() {
        // 600 ms is above that 500 ms gap, and idling also runs every main-looper task due in that
        // time, such as posted UI updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static File deviceFile(String dir, String name, int size) throws Exception {
        // Relative to the external storage root; mkdirs on an existing folder just returns false,
        // which is ignored.
        File d = new File(Environment.getExternalStorageDirectory(), dir);
        d.mkdirs();
        File f = new File(d, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The bytes are all zero; only the length matters, since assertUploaded compares
            // sizes.
            out.write(new byte[size]);
        }
        return f;
    }

    /** A file on the device's storage, indexed in a media collection as the system's scanner does. */
    static File mediaFile(Uri collection, String dir, String name, int size, String mime) throws Exception {
        File f = deviceFile(dir, name, size);
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, f.getPath());
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.SIZE, size);
        // lastModified is in milliseconds while the date columns hold seconds, hence the division
        // by 1000.
        v.put(MediaStore.MediaColumns.DATE_ADDED, f.lastModified() / 1000);
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, f.lastModified() / 1000);
        v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // Set for every collection, not only audio; every table has the column, so the insert
        // still succeeds.
        v.put(MediaStore.Audio.AudioColumns.IS_MUSIC, 1);
        // Goes through the resolver, so the row reaches the Media provider registered in setUp.
        RuntimeEnvironment.getApplication().getContentResolver().insert(collection, v);
        return f;
    }

    /** Taps + and then an item of the pop-up; returns the screen it opens for a result. */
    static ShadowActivity.IntentForResult plus(MainActivity home, int item) {
        // The pause before + spaces it from the previous tap; the one after lets the pop-up show
        // before its item is touched.
        later();
        home.findViewById(R.id.bottom_add).performClick();
        later();
        touch(item, MotionEvent.ACTION_UP, 0);
        // Null if the item started nothing for a result.
        return shadowOf(home).getNextStartedActivityForResult();
    }

    /** Touches the item of the open pop-up and ends the touch with this action at this x. */
    static PopupWindow touch(int item, int end, float x) {
        // The application's latest pop-up window, the one + just opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pop.getContentView().findViewById(item);
        long t = SystemClock.uptimeMillis();
        // Down at (0,0), then the ending action at (x,0), both with time t: ACTION_UP with x=0
        // lifts inside the item, x=-50 lifts left of it, and ACTION_CANCEL ends the touch with no
        // lift.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, end, x, 0, 0));
        later();
        // Returned so a caller can check the pop-up is still showing.
        return pop;
    }

    /** Lays the list out and taps the row that shows the text, or the view with this id in it (0: the row). */
    static void tapRow(RecyclerView list, String text, int id) {
        later();
        View row = rowShowing(list, text);
        // A missing row fails at once, naming the text, instead of a null pointer further on.
        if (row == null) {
            throw new AssertionError("no row shows " + text);
        }
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static void layout(RecyclerView list) {
        // A RecyclerView has no child views until measured and laid out; a 1080x1920 EXACTLY box
        // gives it a phone-sized area, and rows below that height are not laid out and so cannot
        // be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static View rowShowing(RecyclerView list, String text) {
        layout(list);
        // Walks the laid-out children in order and returns the first whose views show the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (UploadJobsTest.hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The finished screen's result goes back to the screen that opened it. */
    static void handBack(Activity opener, ShadowActivity.IntentForResult open, Activity screen) {
        // A screen that has not finished has no settled result to hand back.
        assertTrue(screen.isFinishing());
        // Robolectric does not pass results between activities by itself; receiveResult delivers
        // the screen's result code and data to the opener for the request recorded in open.
        shadowOf(opener).receiveResult(open.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    static void assertUploaded(MainActivity home, String remotePath, File local) throws Exception {
        UploadsStorageManager storage = home.getUploadsStorageManager();
        // Polls until this path's upload row has ended, in success or failure, so the status check
        // that follows sees a final state.
        TestServer.waitFor(() -> UploadJobsTest.ended(storage, remotePath));
        assertEquals(UploadStatus.UPLOAD_SUCCEEDED, UploadJobsTest.row(storage, remotePath).getUploadStatus());
        // The folder is everything before the last slash: "org/t4-dest/t4-moved.txt" gives
        // "org/t4-dest", with local.getName() as the file name.
        String folder = remotePath.substring(0, remotePath.lastIndexOf('/'));
        // Sizes must match exactly, e.g. 5000 bytes for the photo.
        assertEquals(local.length(), UploadJobsTest.sizeOnServer(folder, local.getName()));
    }

    /** Taps the row, then 上传 (upload); the picker checks the space with the server and finishes. */
    static void pickAndSend(Activity picker, RecyclerView list, String name, int id) {
        // The list fills asynchronously from the media index, so it is polled before a row is
        // tapped.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, name, id);
        picker.findViewById(R.id.send).performClick();
        // Finishing follows the server's answer, so it is polled rather than asserted at once.
        TestServer.waitFor(picker::isFinishing);
    }

    @Test
    public void photosFromAnAlbumAreUploadedAndThenShownAsUploaded() throws Exception {
        MainActivity home = UploadJobsTest.home();
        // A 5000-byte JPEG in folder t4pics; the album list then shows a row named t4pics.
        File f = mediaFile(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "t4pics", "t4-photo.jpg", 5000, "image/jpeg");
        ShadowActivity.IntentForResult open = plus(home, R.id.ll_up_photo);
        YHLImageSplaceChooseActivity albums = Robolectric.buildActivity(YHLImageSplaceChooseActivity.class, open.intent).setup().get();
        tapRow(albums.findViewById(R.id.chooseList), "t4pics", R.id.relativeLayout);
        // The album list opens the photo grid for a result, so two results must be handed back
        // further down.
        ShadowActivity.IntentForResult grid = shadowOf(albums).getNextStartedActivityForResult();
        YHLImageChooseActivity picker = Robolectric.buildActivity(YHLImageChooseActivity.class, grid.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.chooseList);
        // t4pics holds exactly one photo.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        list.getChildAt(0).findViewById(R.id.view_image).performClick();
        picker.findViewById(R.id.send).performClick();
        TestServer.waitFor(picker::isFinishing);
        // Results go back innermost first: grid to album list, then album list to home, which
        // starts the upload.
        handBack(albums, grid, picker);
        handBack(home, open, albums);
        assertUploaded(home, "org/t4-photo.jpg", f);

        // A second visit through + checks that the photo now counts as uploaded.
        albums = Robolectric.buildActivity(YHLImageSplaceChooseActivity.class, plus(home, R.id.ll_up_photo).intent).setup().get();
        tapRow(albums.findViewById(R.id.chooseList), "t4pics", R.id.relativeLayout);
        picker = Robolectric.buildActivity(YHLImageChooseActivity.class, shadowOf(albums).getNextStartedActivityForResult().intent).setup().get();
        TextView notYet = picker.findViewById(R.id.weishangchuan);
        TestServer.waitFor(() -> notYet.getText().toString().startsWith("未上传"));
        // The count is 0 since the only photo in t4pics was sent.
        assertEquals("未上传（0）", notYet.getText().toString());
    }

    @Test
    public void aCancelledTouchOrALiftOutsideAPopUpItemOpensNothing() throws Exception {
        MainActivity home = UploadJobsTest.home();
        later();
        home.findViewById(R.id.bottom_add).performClick();
        later();
        // Clears what was started so far, so the null check below sees only what the two touches
        // start.
        shadowOf(home).clearNextStartedActivities();
        touch(R.id.ll_up_document, MotionEvent.ACTION_CANCEL, 0);
        // A lift 50 px left of the item's origin is outside it.
        PopupWindow pop = touch(R.id.ll_up_document, MotionEvent.ACTION_UP, -50);
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        // Neither touch closed the pop-up.
        assertTrue(pop.isShowing());
    }

    @Test
    public void videosAreUploaded() throws Exception {
        MainActivity home = UploadJobsTest.home();
        File f = mediaFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies", "t4-clip.mp4", 6000, "video/mp4");
        ShadowActivity.IntentForResult open = plus(home, R.id.ll_up_video);
        YHLchooseVideoActivity picker = Robolectric.buildActivity(YHLchooseVideoActivity.class, open.intent).setup().get();
        pickAndSend(picker, picker.findViewById(R.id.chooseList), "t4-clip.mp4", R.id.ll_item);
        handBack(home, open, picker);
        assertUploaded(home, "org/t4-clip.mp4", f);
    }

    @Test
    public void musicIsUploaded() throws Exception {
        MainActivity home = UploadJobsTest.home();
        File f = mediaFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "t4-song.mp3", 5000, "audio/mpeg");
        ShadowActivity.IntentForResult open = plus(home, R.id.ll_add_music);
        YHLchooseMusicActivity picker = Robolectric.buildActivity(YHLchooseMusicActivity.class, open.intent).setup().get();
        pickAndSend(picker, picker.findViewById(R.id.chooseList), "t4-song.mp3", R.id.ll_item);
        handBack(home, open, picker);
        assertUploaded(home, "org/t4-song.mp3", f);
    }

    @Test
    public void aRefusedSpaceCheckLeavesTheMusicPickerReadyToSendAgain() throws Exception {
        MainActivity home = UploadJobsTest.home();
        mediaFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music", "t4-retry.mp3", 5000, "audio/mpeg");
        YHLchooseMusicActivity picker = Robolectric.buildActivity(YHLchooseMusicActivity.class, plus(home, R.id.ll_add_music).intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.chooseList);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
        tapRow(list, "t4-retry.mp3", R.id.ll_item);
        TextView send = picker.findViewById(R.id.send);
        // the session has expired: the space check answers with a non-zero code
        SharedPreferencesHelper.put("Token", "expired");
        send.performClick();
        // The label changes as soon as send is clicked, before the server answers.
        assertEquals("准备上传...", send.getText().toString());
        // Clickable again once the refusal comes back; the label returns to 上传(1), the one file
        // still selected, and the picker stays open for another try.
        TestServer.waitFor(send::isClickable);
        assertEquals("上传(1)", send.getText().toString());
        assertTrue(!picker.isFinishing());
    }

    @Test
    public void documentsAreUploadedAndThenShownAsUploaded() throws Exception {
        MainActivity home = UploadJobsTest.home();
        File f = mediaFile(MediaStore.Files.getContentUri("external"), "Documents", "t4-report.pdf", 4000, "application/pdf");
        ShadowActivity.IntentForResult open = plus(home, R.id.ll_up_document);
        YHLchooseDocActivity picker = Robolectric.buildActivity(YHLchooseDocActivity.class, open.intent).setup().get();
        pickAndSend(picker, picker.findViewById(R.id.chooseList), "t4-report.pdf", R.id.ll_item);
        handBack(home, open, picker);
        assertUploaded(home, "org/t4-report.pdf", f);

        // the next visit lists it under 全部 (all) only, not under 未上传 (not uploaded)
        picker = Robolectric.buildActivity(YHLchooseDocActivity.class, plus(home, R.id.ll_up_document).intent).setup().get();
        TextView all = picker.findViewById(R.id.quanbu);
        TextView notYet = picker.findViewById(R.id.weishangchuan);
        TestServer.waitFor(() -> all.getText().toString().contains("（1）"));
        assertEquals("未上传（0）", notYet.getText().toString());
    }

    @Test
    public void thePickerRefusesAnEmptyChoiceAForbiddenNameAndSendingOffline() throws Exception {
        MainActivity home = UploadJobsTest.home();
        Uri files = MediaStore.Files.getContentUri("external");
        // The colon makes the row refuse selection with a toast, so only t4-plain.pdf gets
        // selected.
        mediaFile(files, "Documents", "t4:colon.pdf", 900, "application/pdf");
        mediaFile(files, "Documents", "t4-plain.pdf", 900, "application/pdf");
        YHLchooseDocActivity picker = Robolectric.buildActivity(YHLchooseDocActivity.class, plus(home, R.id.ll_up_document).intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.chooseList);
        // Both documents are listed, the colon one included.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 2);
        View send = picker.findViewById(R.id.send);
        // Nothing is selected yet, so sending is refused.
        send.performClick();
        assertEquals("请先选择文件", ShadowToast.getTextOfLatestToast());
        tapRow(list, "t4:colon.pdf", R.id.ll_item);
        assertEquals("不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        tapRow(list, "t4-plain.pdf", R.id.ll_item);
        // No active network: sending must give yhl_no_net and leave the picker open.
        shadowOf(picker.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        send.performClick();
        assertEquals(picker.getString(R.string.yhl_no_net), ShadowToast.getTextOfLatestToast());
        assertTrue(!picker.isFinishing());
    }

    @Test
    public void anyFileFromDeviceStorageIsUploaded() throws Exception {
        MainActivity home = UploadJobsTest.home();
        // Written to storage only, not indexed in any media table; the file picker reaches it by
        // opening its folder.
        File f = deviceFile("t4docs", "t4-any.txt", 3000);
        ShadowActivity.IntentForResult open = plus(home, R.id.ll_up_file);
        YHLchooseFileActivity picker = Robolectric.buildActivity(YHLchooseFileActivity.class, open.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        // Opens folder t4docs first; pickAndSend then taps the file inside it.
        tapRow(list, "t4docs", R.id.root);
        pickAndSend(picker, list, "t4-any.txt", R.id.root);
        handBack(home, open, picker);
        assertUploaded(home, "org/t4-any.txt", f);
    }

    @Test
    public void aPhotoTakenWithTheCameraIsUploadedToTheOpenFolder() throws Exception {
        MainActivity home = UploadJobsTest.home();
        ShadowActivity.IntentForResult camera = plus(home, R.id.ll_add_camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is opened with request code 189; a cancelled result must give a toast and
        // start no upload.
        assertEquals(189, camera.requestCode);
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertEquals("取消", ShadowToast.getTextOfLatestToast());

        camera = plus(home, R.id.ll_add_camera);
        // the camera writes the photo where the app's content uri points
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes 7000 bytes to the app's pictures directory under the output uri's last
        // segment, where a camera app would save the photo.
        File taken = new File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.getLastPathSegment());
        try (FileOutputStream photo = new FileOutputStream(taken)) {
            photo.write(new byte[7000]);
        }
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Uploaded to org under the name the app chose for the photo.
        assertUploaded(home, "org/" + taken.getName(), taken);
    }

    @Test
    public void theDestinationIsChangedToAFolderCreatedInThePathPicker() throws Exception {
        MainActivity home = UploadJobsTest.home();
        File f = deviceFile("t4dest", "t4-moved.txt", 2500);
        ShadowActivity.IntentForResult open = plus(home, R.id.ll_up_file);
        YHLchooseFileActivity picker = Robolectric.buildActivity(YHLchooseFileActivity.class, open.intent).setup().get();
        picker.findViewById(R.id.choose_folder_path).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(picker).getNextStartedActivityForResult();
        // The file picker opens the path picker with request code 10086.
        assertEquals(10086, choose.requestCode);
        SelectionPathActivity paths = Robolectric.buildActivity(SelectionPathActivity.class, choose.intent).setup().get();
        RecyclerView folders = paths.findViewById(R.id.recyclerview);
        // The root listing has loaded once its 公共资料 row shows.
        TestServer.waitFor(() -> rowShowing(folders, "公共资料") != null);

        paths.findViewById(R.id.new_folder).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.tv_clear_edittext_et)).setText("t4-dest");
        // Confirming creates the folder on the server; the list refreshes asynchronously, hence
        // the wait below.
        input.findViewById(R.id.tv_clear_edittext_confirm).performClick();
        TestServer.waitFor(() -> rowShowing(folders, "t4-dest") != null);
        tapRow(folders, "t4-dest", 0);
        // Tapping the row enters the folder; confirming before the current folder is org/t4-dest
        // would pick the wrong destination.
        TestServer.waitFor(() -> paths.getFile() != null && paths.getFile().getRemotePath().equals("org/t4-dest"));
        paths.findViewById(R.id.move_ok).performClick();
        handBack(picker, choose, paths);
        // The picker shows the new destination once the result is handed back.
        assertEquals("上传到：t4-dest", ((TextView) picker.findViewById(R.id.choose)).getText().toString());

        RecyclerView list = picker.findViewById(R.id.recyclerview);
        // The device folder t4dest, not the remote t4-dest, holds the file.
        tapRow(list, "t4dest", R.id.root);
        pickAndSend(picker, list, "t4-moved.txt", R.id.root);
        handBack(home, open, picker);
        // The file lands in the new remote folder rather than directly in org.
        assertUploaded(home, "org/t4-dest/t4-moved.txt", f);
    }

    @Test
    public void aNewFolderIsCreatedWhereTheUserChose() throws Exception {
        MainActivity home = UploadJobsTest.home();
        ShadowActivity.IntentForResult open = plus(home, R.id.ll_new_file);
        YHLNewFileActivity screen = Robolectric.buildActivity(YHLNewFileActivity.class, open.intent).setup().get();
        // editText, button and file_path are fields of the screen, used directly.
        screen.editText.setText("t4-新建");
        screen.button.performClick();
        TestServer.waitFor(screen::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        handBack(home, open, screen);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A non-negative size is what the test takes as the folder being present in org.
        assertTrue(UploadJobsTest.sizeOnServer("org", "t4-新建") >= 0);

        screen = Robolectric.buildActivity(YHLNewFileActivity.class, plus(home, R.id.ll_new_file).intent).setup().get();
        screen.editText.setText("t4:新建");
        screen.button.performClick();
        // The colon is refused and the screen stays open.
        assertEquals("不能包含特殊字符", ShadowToast.getTextOfLatestToast());
        screen.editText.setText("t4-新建");
        screen.button.performClick();
        // The same name in org again is refused as a duplicate.
        assertEquals("已存在同名文件", ShadowToast.getTextOfLatestToast());
        // the same name is free in the personal space, picked instead in the path picker
        screen.file_path.performClick();
        ShadowActivity.IntentForResult choose = shadowOf(screen).getNextStartedActivityForResult();
        SelectionPathActivity paths = Robolectric.buildActivity(SelectionPathActivity.class, choose.intent).setup().get();
        later();
        // The title opens a pop-up of spaces; its pop_title_file_rl entry switches to the personal
        // space, whose remote path is "file".
        paths.findViewById(R.id.title).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_title_file_rl).performClick();
        TestServer.waitFor(() -> paths.getFile() != null && paths.getFile().getRemotePath().equals("file"));
        paths.findViewById(R.id.move_ok).performClick();
        handBack(screen, choose, paths);
        // The screen names the chosen place after the result is handed back.
        assertEquals("个人文件", screen.file_path.getText().toString());
        screen.button.performClick();
        TestServer.waitFor(screen::isFinishing);
        // The same name is now created in the personal space.
        assertTrue(UploadJobsTest.sizeOnServer("file", "t4-新建") >= 0);
    }
}
