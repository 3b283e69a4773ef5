/*
 * Robolectric tests that open a folder listing holding the named files through
 * ImagePreviewJobsTest's helpers, tap rows, and follow each tap into the media player or a
 * message. Robolectric queues started activities instead of launching them, so each test pops the
 * queued Intent and, where a player is expected, hands it to play(), which builds that activity
 * itself. The download test first polls local file sizes under FileDownloadHelp.getSavePath()
 * before moving to the download list. Files without a viewer are checked by toast text and by an
 * empty start queue.
 */
package com.cyvivel.cloud.activity.preview;

import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.find;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.layout;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.menu;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.openFolder;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.row;
import static com.cyvivel.cloud.activity.imagepre.ImagePreviewJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.model.OCFile;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Playing a cloud video or audio file, opening a downloaded file of another type, and cloud documents. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    /** The player screen as the user sees it: it opens and, with no decoder, shows the player's error. */
    static <T extends Activity> T play(Class<T> type, Intent open) {
        // The Intent must name exactly this class before it is built by hand, so a tap that queued
        // a different screen fails here.
        assertEquals(type.getName(), open.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist before
        // the window is searched.
        T player = Robolectric.buildActivity(type, open).setup().get();
        // find searches the laid-out decor view, so the window is laid out first.
        layout(player.getWindow().getDecorView());
        assertNotNull(find(player.getWindow().getDecorView(), "视频播放异常"));
        return player;
    }

    @Test
    public void cloudVideoAndAudioOpenInThePlayer() throws Exception {
        MainActivity main = openFolder("alice", "Alice1234", "file/t3media", "v.mp4", "s.mp3");
        View root = main.getWindow().getDecorView();
        tap(row(root, "v.mp4"));
        // getNextStartedActivity removes the oldest queued Intent, so each tap is followed by one
        // read and a later read never sees this Intent again.
        Intent open = shadowOf(main).getNextStartedActivity();
        // The cloud file travels as a Parcelable OCFile under "file", and its remote path is the
        // folder path plus the name.
        assertEquals("file/t3media/v.mp4", ((OCFile) open.getParcelableExtra("file")).getRemotePath());
        YHLMyVideoActivity video = play(YHLMyVideoActivity.class, open);
        // Both files open YHLMyVideoActivity; image_preview is GONE for the video and VISIBLE for
        // the audio file below, which is how the two cases differ on screen.
        assertEquals(View.GONE, video.findViewById(R.id.image_preview).getVisibility());
        tap(video.findViewById(R.id.preview_back));
        assertTrue(video.isFinishing());

        // root still belongs to MainActivity, which stays alive while the player was built
        // separately, so the audio row is tapped without reopening the folder.
        tap(row(root, "s.mp3"));
        YHLMyVideoActivity audio = play(YHLMyVideoActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(View.VISIBLE, audio.findViewById(R.id.image_preview).getVisibility());
    }

    @Test
    public void downloadedFilesOpenByTheirType() throws Exception {
        MainActivity main = openFolder("alice", "Alice1234", "file/t3local", "w.mp4", "x.pdf", "y.zip");
        View root = main.getWindow().getDecorView();
        // Downloads land under the save path plus the remote folder path, e.g. getSavePath() +
        // "file/t3local/w.mp4".
        String saved = FileDownloadHelp.getSavePath() + "file/t3local/";
        for (String name : new String[]{"w.mp4", "x.pdf", "y.zip"}) {
            menu(main, name, "下载");
            // A file still at length 0 keeps the wait going, so all three are complete before the
            // download list is opened.
            TestServer.waitFor(() -> new File(saved + name).length() > 0);
        }
        tap(main.findViewById(R.id.rl_image4));
        row(root, "下载列表");
        tap(main.findViewById(R.id.down));

        // The click goes to down_list_item_layout inside the row, not to the row view itself.
        tap(row(root, "w.mp4").findViewById(R.id.down_list_item_layout));
        Intent open = shadowOf(main).getNextStartedActivity();
        // A downloaded file is opened by its local path under "path" and in YHLMyVideoActivity2,
        // not the cloud player.
        assertEquals(saved + "w.mp4", open.getStringExtra("path"));
        play(YHLMyVideoActivity2.class, open);

        tap(row(root, "y.zip").findViewById(R.id.down_list_item_layout));
        assertEquals("暂不支持预览", ShadowToast.getTextOfLatestToast());
        // The pdf is deleted after downloading so its list entry points at a missing file; the
        // delete must succeed for the case below to mean anything.
        assertTrue(new File(saved + "x.pdf").delete());
        tap(row(root, "x.pdf").findViewById(R.id.down_list_item_layout));
        assertNotNull(row(root, main.getString(R.string.local_file_not_found_message)));
        // Null here also covers the zip tap, since any Intent it had queued would still be waiting
        // after the mp4 Intent was taken.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCloudDocumentOpensNothingAndOtherTypesSaySo() throws Exception {
        MainActivity main = openFolder("alice", "Alice1234", "file/t3docs", "r.pdf", "q.zip");
        View root = main.getWindow().getDecorView();
        // reset() drops any toast shown while the folder opened, so the check after the pdf tap
        // sees only what that tap produced.
        ShadowToast.reset();
        tap(row(root, "r.pdf"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // The pdf tap must start nothing and show no toast; if a toast appears, its text becomes
        // the failure message.
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        tap(row(root, "q.zip"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // A cloud zip gets the same toast as a downloaded zip and also starts nothing.
        assertEquals("暂不支持预览", ShadowToast.getTextOfLatestToast());
    }
}
