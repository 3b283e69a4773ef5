/*
 * Covers image preview: cloud images opened from a folder listing in YHLPreviewImageActivity,
 * where they are paged, inspected and deleted, and an image downloaded and then opened from the
 * transfer list in YHLPreviewImageActivity2. Much of the class is public static helpers for other
 * tests: call and put reach the server with the stored token, find and row locate shown text after
 * a forced layout, and tap moves the clock past the app's tap guard. openFolder and menu chain
 * these into a walk from login to a folder and an action from an item's sheet. Views are found by
 * their shown text, so the helpers depend on what the screen displays.
 */
package com.cyvivel.cloud.activity.imagepre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.downloadmanager.FileDownloadHelp;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlUpandDownFragment;
import com.cyvivel.cloud.dialog.mypop.DialogFragmentWindow2;
import com.cyvivel.cloud.model.OCFile;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpUrls;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Cloud images in YHLPreviewImageActivity, and a downloaded image in YHLPreviewImageActivity2. The other test classes of this area use the helpers here.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewJobsTest {

    /**
     * Encodes a blank w by h RGB image as PNG; the tests compare decoded widths with w, e.g. 40.
     */
    public static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Server reply body for a call as the logged-in user (test set-up and checks). */
    public static String call(String path, RequestBody body) throws Exception {
        // The host comes from HttpUrls and the token from preferences, so this belongs after a
        // login; an empty token is sent when none is stored.
        Request.Builder req = new Request.Builder().url(HttpUrls.getHost() + path).header("token", SharedPreferencesHelper.get("Token", ""));
        // A null body makes a GET, any other a POST; the reply body is returned whatever the
        // status.
        try (Response r = new OkHttpClient().newCall((body == null ? req : req.post(body)).build()).execute()) {
            return r.body().string();
        }
    }

    /** Puts a file on the server, as an upload from another device would. */
    public static void put(String path, byte[] data) throws Exception {
        // Sends the bytes as the one file part of a multipart form; when the check fails, the
        // server's reply is the assert message.
        String s = call("/api2/nfs/put/" + path, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "f", RequestBody.create(MediaType.parse("application/octet-stream"), data)).build());
        assertTrue(s, s.contains("\"code\":0"));
    }

    public static View find(View v, String text) {
        // Needs the exact text on a TextView that isShown, so hidden views with the same text are
        // passed over.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static void layout(View root) {
        // Forces a 1080x1920 layout so list rows and dialog content exist and have a size before
        // they are searched.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until the text shows in the window, then returns its list row (or the view itself). */
    public static View row(View root, String text) {
        View[] v = new View[1];
        // Lays out again on every poll, since rows loaded from the server appear only after a
        // layout pass.
        TestServer.waitFor(() -> {
            layout(root);
            v[0] = find(root, text);
            return v[0] != null;
        });
        View r = v[0];
        while (r.getParent() instanceof View && !(r.getParent() instanceof RecyclerView)) r = (View) r.getParent();
        return r.getParent() instanceof RecyclerView ? r : v[0];
    }

    /** A tap; the app drops a tap that comes within 500 ms of the last one, so time moves on first. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // assertTrue fails when the view has no click listener.
        assertTrue(v.performClick());
    }

    /**
     * Logs in, puts the files into the folder ("file/..." personal, "org/..." organisation), opens
     * the main screen on that tab and opens the folder.
     */
    public static MainActivity openFolder(String user, String pwd, String folder, String... files) throws Exception {
        Intent start = TestServer.login(user, pwd);
        // Fixed sort and wifi settings, so results do not depend on what an earlier test stored.
        SharedPreferencesHelper.put("SORT", "0@0");
        SharedPreferencesHelper.put("wifi", false);
        // the transfer pages are kept in statics, still held by the main screen of an earlier test
        YhlUpandDownFragment.yhlUploadFragment = null;
        YhlUpandDownFragment.yhlDownloadedFragment = null;
        // A .png name gets a 40x30 image; any other file gets its own name as content.
        for (String f : files) put(folder + "/" + f, f.endsWith(".png") ? png(40, 30) : f.getBytes());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        View root = main.getWindow().getDecorView();
        // The tab follows the path's first segment: org/ opens the organisation tab, anything else
        // the personal one.
        tap(main.findViewById(folder.startsWith("org/") ? R.id.rl_company : R.id.rl_own));
        // The folder row is found by the text after the first slash, e.g. t3pics for file/t3pics,
        // so a nested path is looked up as one name.
        tap(row(root, folder.substring(folder.indexOf('/') + 1)));
        return main;
    }

    /** Opens an item's ⋮ sheet and taps one of its entries. */
    public static void menu(MainActivity main, String item, String entry) {
        // Taps the ⋮ button inside the item's row, then waits for a dialog fragment whose window
        // shows the entry.
        tap(row(main.getWindow().getDecorView(), item).findViewById(R.id.overflow_menu));
        View[] v = new View[1];
        TestServer.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Each dialog fragment with a live dialog is laid out and searched, and v[0] ends
                // as the result for the last such fragment.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    View d = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    layout(d);
                    v[0] = find(d, entry);
                }
            }
            return v[0] != null;
        });
        // Taps the text's grandparent view, not the text itself.
        tap((View) v[0].getParent().getParent());
    }

    static <T> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment counts, and null comes back when none matches.
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        }
        return null;
    }

    static int imageWidth(ZoomImageView view) {
        Drawable d = view.getDrawable();
        // -1 until the view holds a Glide bitmap, so a wait on the width keeps polling until the
        // image is set.
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap().getWidth() : -1;
    }

    @Test
    public void cloudImageOpensFromTheListPagesThroughTheFolderAndIsDeleted() throws Exception {
        MainActivity main = openFolder("alice", "Alice1234", "file/t3pics", "a.png", "b.png", "c.txt");
        tap(row(main.getWindow().getDecorView(), "a.png"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(YHLPreviewImageActivity.class.getName(), open.getComponent().getClassName());
        YHLPreviewImageActivity preview = Robolectric.buildActivity(YHLPreviewImageActivity.class, open).setup().get();
        View root = preview.getWindow().getDecorView();
        layout(root);

        TextView title = preview.findViewById(R.id.imageName);
        CustomViewPager pager = preview.findViewById(R.id.fragmentPager);
        assertEquals("a.png", title.getText().toString());
        // Two pages for a.png and b.png: the text file in the folder is not paged.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.bottomLayout).getVisibility());
        // Full alpha means the download is active; without the get right it is 0.3.
        assertEquals(1f, preview.findViewById(R.id.tv_download).getAlpha(), 0f);
        // the page on screen is a.png, fetched from the server's preview endpoint with the token
        YHLPreviewImageFragment page = (YHLPreviewImageFragment) ((YHLPreviewImagePagerAdapter) pager.getAdapter())
                .instantiateItem(pager, pager.getCurrentItem());
        assertEquals("a.png", page.getFile().getFileName());
        // 40 is the width put by png(40, 30), so the real image has loaded, and then the progress
        // view must be gone.
        TestServer.waitFor(() -> imageWidth(page.getImageView()) == 40);
        assertEquals(View.GONE, page.getView().findViewById(R.id.image_progress).getVisibility());

        // Page 0 holds b.png, and the title follows the page.
        pager.setCurrentItem(0);
        assertEquals("b.png", title.getText().toString());

        tap(preview.findViewById(R.id.tv_detail));
        TestServer.waitFor(() -> fragment(preview, DialogFragmentWindow2.class) != null);
        View sheet = fragment(preview, DialogFragmentWindow2.class).getView();
        assertEquals("图片", ((TextView) sheet.findViewById(R.id.my_type_fileName)).getText().toString());
        assertEquals("类型", TestServer.label(sheet.findViewById(R.id.my_type_fileName)));
        ((DialogFragment) fragment(preview, DialogFragmentWindow2.class)).dismiss();

        // Cleared first so the check below shows the delete set it.
        SharedPreferencesHelper.put("propfindfile", false);
        tap(preview.findViewById(R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_confirm));
        // Deleting b.png leaves one page, and the title goes back to a.png.
        TestServer.waitFor(() -> pager.getAdapter().getCount() == 1);
        assertEquals("a.png", title.getText().toString());
        String left = call("/api2/nfs/list/file/t3pics", null);
        assertFalse(left, left.contains("b.png"));
        assertTrue(left.contains("a.png"));
        assertTrue(SharedPreferencesHelper.get("propfindfile", false));

        // Deleting the last picture closes the preview.
        tap(preview.findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        TestServer.waitFor(preview::isFinishing);
        assertFalse(call("/api2/nfs/list/file/t3pics", null).contains("a.png"));
    }

    /**
     * An in-memory file named by its last path segment, with an id and a comma-separated rights
     * string.
     */
    static OCFile image(String path, long id, String operation) {
        OCFile f = new OCFile(path);
        f.setFileName(path.substring(path.lastIndexOf('/') + 1));
        f.setOnlyId(id);
        f.setOperation(operation);
        return f;
    }

    static YHLPreviewImageActivity open(int type, OCFile file, OCFile... list) {
        // type picks the preview mode, FILE is the image shown first and FILELSIT the list to page
        // through.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), YHLPreviewImageActivity.class)
                .putExtra("FILE", file).putExtra("type", type)
                .putParcelableArrayListExtra("FILELSIT", new ArrayList<>(Arrays.asList(list)));
        return Robolectric.buildActivity(YHLPreviewImageActivity.class, i).setup().get();
    }

    @Test
    public void theBottomBarFollowsTheModeAndTheFileRights() {
        TestServer.url();
        SharedPreferencesHelper.put("SORT", "0@0");
        // Rights including get, so the download in the bar is active for these files.
        String all = "get,copy,preview,icon,move,rename,delete";
        OCFile a = image("file/t3m/a.png", 901, all), b = image("file/t3m/b.jpg", 902, all);
        // favourites hand over their list: only the images in it are paged
        YHLPreviewImageActivity fav = open(6, b, a, image("file/t3m/c.txt", 903, all), b);
        // a, c.txt and b go in and two pages come out; the title is b.jpg because b was passed as
        // the file to show.
        assertEquals(2, ((CustomViewPager) fav.findViewById(R.id.fragmentPager)).getAdapter().getCount());
        assertEquals("b.jpg", ((TextView) fav.findViewById(R.id.imageName)).getText().toString());

        // without the get right the download stays dimmed and takes no taps
        YHLPreviewImageActivity noGet = open(6, image("file/t3m/d.png", 904, "preview,icon"));
        assertEquals(0.3f, noGet.findViewById(R.id.tv_download).getAlpha(), 0.001f);
        assertFalse(noGet.findViewById(R.id.tv_download).isClickable());

        // the 37° safe offers retrieve and extend instead of delete
        YHLPreviewImageActivity safe = open(7, a);
        assertEquals(View.VISIBLE, safe.findViewById(R.id.tv_quhui).getVisibility());
        assertEquals(View.VISIBLE, safe.findViewById(R.id.tv_time).getVisibility());
        assertEquals(View.GONE, safe.findViewById(R.id.tv_delete).getVisibility());

        // a single picture: no bar, no paging
        YHLPreviewImageActivity single = open(3, a);
        assertEquals(View.GONE, single.findViewById(R.id.bottomLayout).getVisibility());
        // noScroll on the pager is what stops paging.
        assertTrue(((CustomViewPager) single.findViewById(R.id.fragmentPager)).noScroll);
    }

    @Test
    public void downloadedImageOpensFromTheTransferListByItsLocalPath() throws Exception {
        MainActivity main = openFolder("alice", "Alice1234", "file/t3dl", "d.png");
        View root = main.getWindow().getDecorView();
        tap(row(root, "d.png"));
        YHLPreviewImageActivity cloud = Robolectric.buildActivity(YHLPreviewImageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        tap(cloud.findViewById(R.id.tv_download));
        // The download is saved under the save path followed by the cloud path, and is polled
        // until it has bytes.
        File local = new File(FileDownloadHelp.getSavePath() + "file/t3dl/d.png");
        TestServer.waitFor(() -> local.length() > 0);
        tap(cloud.findViewById(R.id.iv_preview_back));
        assertTrue(cloud.isFinishing());

        tap(main.findViewById(R.id.rl_image4));
        // Waits until the transfer page shows before down is tapped, which opens the list whose
        // row opens the local preview.
        row(root, "下载列表");
        tap(main.findViewById(R.id.down));
        tap(row(root, "d.png").findViewById(R.id.down_list_item_layout));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(YHLPreviewImageActivity2.class.getName(), open.getComponent().getClassName());
        YHLPreviewImageActivity2 preview = Robolectric.buildActivity(YHLPreviewImageActivity2.class, open).setup().get();
        layout(preview.getWindow().getDecorView());
        assertEquals("d.png", ((TextView) preview.findViewById(R.id.imageName)).getText().toString());
        assertEquals(View.GONE, preview.findViewById(R.id.bottomLayout).getVisibility());
        CustomViewPager pager = preview.findViewById(R.id.fragmentPager);
        assertEquals(1, pager.getAdapter().getCount());
        YHLPreviewImageFragment2 page = fragment(preview, YHLPreviewImageFragment2.class);
        // The page gets the local file path, not the cloud path.
        assertEquals(local.getPath(), page.getArguments().getString("PATH"));
        // The local file decodes to the same 40-pixel width as the uploaded image.
        TestServer.waitFor(() -> imageWidth(page.getImageView()) == 40);
    }
}
