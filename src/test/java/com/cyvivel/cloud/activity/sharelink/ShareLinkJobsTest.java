/*
 * Drives the share-link pop-up end to end. Each test first creates a link for a new folder through
 * the folder menu. It then reads the pop-up's rows and opens the copied URL to check the public
 * page the test server serves for it. The UI steps are FavouriteJobsTest's static helpers, so
 * these tests depend on how those helpers tap, idle and find pop-ups. Settings changes go through
 * SetShareActivity, which is built from the intent MainActivity queued. Its result intent is
 * handed back to MainActivity by the test itself. The isonly preference is process-wide state and
 * is reset before every test.
 */
package com.cyvivel.cloud.activity.sharelink;

import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.layout;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.menu;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.openPersonal;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.personalList;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.popup;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.row;
import static com.cyvivel.cloud.activity.collect.FavouriteJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.suke.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A public share link, sending it, and changing its settings. */
@RunWith(RobolectricTestRunner.class)
public class ShareLinkJobsTest {

    /**
     * Runs before each test. The last test stores isonly as true, and a stored preference outlives
     * the test that wrote it.
     */
    @Before
    public void setUp() {
        // Starting from false gives each test the switch behaviour it expects, where internal-only
        // access can still be changed.
        SharedPreferencesHelper.put("isonly", false);
    }

    @Test
    public void createALinkWithTheDefaultSettings() throws Exception {
        // A folder name used by one test only lets the page check at the end find that link's
        // folder in the page text.
        MainActivity home = linkOf("t6链接");
        View sheet = popup().getContentView();
        // The expected expiry is the current time plus 14 × 86400000 ms (1,209,600,000 ms),
        // formatted by day like the pop-up row.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 14 * 86400000L));
        // A new link allows preview and download, is internal-only and has no download limit. It
        // has no extraction code, so the code row ends right after its colon.
        assertEquals("权限：允许预览/允许下载/仅限公司内部访问", text(sheet, R.id.tv_premision));
        assertEquals("有效日期：" + day, text(sheet, R.id.tv_date));
        assertEquals("下载次数：无限次", text(sheet, R.id.tv_downsize));
        assertEquals("提取码：", text(sheet, R.id.tv_code));

        // Copying puts the bare link on the clipboard: the host, then /s/, with no extraction-code
        // text because this link has no code.
        tap(sheet.findViewById(R.id.ll_copy_link));
        String url = clipboard();
        assertTrue(url, url.startsWith(HttpUrls.getHost() + "/s/") && !url.contains("提取码"));
        // An empty pwd opens a link that has no code. The page names the folder and shows the same
        // expiry day as the pop-up.
        String page = page(url, "");
        assertTrue(page, page.contains("t6链接") && page.contains("有效期至 " + day));
    }

    @Test
    public void sendTheLinkToOtherApps() throws Exception {
        // Registers one fake app that can be launched and can take shared images, so the other-app
        // list has exactly one row.
        installApp("t6.mail");
        MainActivity home = linkOf("t6发送");
        View sheet = popup().getContentView();
        // With checkActivities(true), a start that no registered activity resolves throws instead
        // of being recorded. A recorded start therefore proves the fake app was targeted.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // No app for this button is installed, so a not-installed toast appears. The link is still
        // copied, as the next lines check.
        tap(sheet.findViewById(R.id.ll_wechat));
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
        String url = clipboard();
        assertTrue(url, url.contains("/s/"));

        tap(sheet.findViewById(R.id.ll_other_app));
        // The other-app button opens a second pop-up, and popup() now returns that newer one,
        // which holds the app list.
        RecyclerView apps = popup().getContentView().findViewById(R.id.send_button_recycler_view);
        // Lays out the pop-up's root so the RecyclerView binds its rows. Without this,
        // getChildAt(0) has nothing to return.
        layout(apps.getRootView());
        assertEquals(1, apps.getAdapter().getItemCount());
        tap(apps.getChildAt(0));
        // Tapping the single row starts an activity in the fake app's package, and the clipboard
        // still holds the URL copied earlier.
        assertEquals("t6.mail", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(url, clipboard());
    }

    @Test
    public void sendTheLinkToAnAppWithoutALauncherEntry() throws Exception {
        ComponentName share = new ComponentName("t6.notes", "t6.notes.Share");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(share);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        pm.addIntentFilterForActivity(share, send);
        // Registered before linkOf, so the other-app list is built with this app already present.
        MainActivity home = linkOf("t6无入口");

        tap(popup().getContentView().findViewById(R.id.ll_other_app));
        RecyclerView apps = popup().getContentView().findViewById(R.id.send_button_recycler_view);
        layout(apps.getRootView());
        tap(apps.getChildAt(0));
        // With no launcher entry, the row starts the share activity itself, with ACTION_SEND on
        // its exact component.
        Intent sent = shadowOf(home).getNextStartedActivity();
        assertEquals(share, sent.getComponent());
        assertEquals(Intent.ACTION_SEND, sent.getAction());
    }

    @Test
    public void changeTheLinkSettings() throws Exception {
        MainActivity home = linkOf("t6设置");
        View sheet = popup().getContentView();
        // The settings row starts SetShareActivity for a result. Building it from that same intent
        // makes it open with the link's current values.
        tap(sheet.findViewById(R.id.rl_2));
        Intent ask = shadowOf(home).getNextStartedActivity();
        SetShareActivity settings = Robolectric.buildActivity(SetShareActivity.class, ask).setup().get();
        // A new link shows no code and unlimited downloads here.
        assertEquals("无", text(settings.getWindow().getDecorView(), R.id.my_tv_code));
        assertEquals("无限次", text(settings.getWindow().getDecorView(), R.id.my_tv_count));

        ((SwitchButton) settings.findViewById(R.id.my_down)).toggle();
        // Download was switched off just above. Next, the code dialog takes a new code, the count
        // pop-up picks five, and the date pop-up picks no expiry; each choice updates its row at
        // once.
        tap(settings.findViewById(R.id.rl_code));
        AlertDialog code = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) code.findViewById(R.id.chatgroup_dialog_item_edit)).setText("t6abc9");
        tap(code.findViewById(R.id.chatgroup_dialog_item_sureBtn));
        tap(settings.findViewById(R.id.rl_count));
        tap(popup().getContentView().findViewById(R.id.rl_five));
        tap(settings.findViewById(R.id.rl_date));
        tap(popup().getContentView().findViewById(R.id.rl_limitless));
        View screen = settings.getWindow().getDecorView();
        assertEquals("t6abc9", text(screen, R.id.my_tv_code));
        assertEquals("5次", text(screen, R.id.my_tv_count));
        assertEquals("无限期", text(screen, R.id.my_tv_date));

        // Back saves the settings and finishes. The wait lets that happen before the result intent
        // is read.
        tap(settings.findViewById(R.id.title_back));
        TestServer.waitFor(settings::isFinishing);
        // The result is delivered by hand with the original request intent, so MainActivity
        // matches it to its request and refreshes the link pop-up.
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        // Download has dropped out of the permission text, while preview and internal-only remain.
        assertEquals("权限：允许预览/仅限公司内部访问", text(sheet, R.id.tv_premision));
        assertEquals("下载次数：5次", text(sheet, R.id.tv_downsize));
        assertEquals("提取码：t6abc9", text(sheet, R.id.tv_code));

        // The copy now carries the new code. With that code the page shows five downloads left and
        // the folder, and no expiry line because the link never expires.
        tap(sheet.findViewById(R.id.ll_copy_link));
        String page = page(clipboard(), "t6abc9");
        assertTrue(page, page.contains("剩余下载次数 5") && !page.contains("有效期至") && page.contains("t6设置"));
        // Without the code, the same link only asks for one.
        assertTrue(page(clipboard(), "").contains("请输入提取码"));
    }

    @Test
    public void linkSettingsKeepPreviewOrDownloadAndInternalOnlyWhenTheOrgSaysSo() throws Exception {
        // Logs in directly and opens the settings screen from an intent built here, with
        // permission 7 and a code, without creating a link.
        TestServer.login("alice", "Alice1234");
        Intent ask = new Intent().putExtra("permission", 7).putExtra("code", "t6none");
        SetShareActivity open = Robolectric.buildActivity(SetShareActivity.class, ask).setup().get();
        // While isonly is false, this switch opens unchecked for that permission value.
        // TestServer.label reads the caption shown for the switch.
        assertFalse(((SwitchButton) open.findViewById(R.id.my_visit)).isChecked());
        assertEquals("仅限公司内部访问", TestServer.label(open.findViewById(R.id.my_visit)));
        ((SwitchButton) open.findViewById(R.id.my_browse)).toggle();
        ((SwitchButton) open.findViewById(R.id.my_down)).toggle();
        // With both preview and download switched off, back is refused with a toast and the screen
        // stays open.
        tap(open.findViewById(R.id.title_back));
        assertEquals("预览和下载，必须选中一项", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());

        // Once isonly is true, a freshly built screen shows internal-only access checked and
        // disabled, so it cannot be turned off.
        SharedPreferencesHelper.put("isonly", true);
        SetShareActivity inner = Robolectric.buildActivity(SetShareActivity.class, ask).setup().get();
        SwitchButton visit = inner.findViewById(R.id.my_visit);
        assertTrue(visit.isChecked() && !visit.isEnabled());
    }

    // ---- steps ----

    /** A new link for a new folder, from the folder's ⋮ menu; the link pop-up is showing. */
    private static MainActivity linkOf(String folder) throws Exception {
        // openPersonal logs in and opens the personal list with a new folder of this name. The
        // menu item asks the server for a link.
        MainActivity home = openPersonal("alice", "Alice1234", folder);
        menu(home, row(personalList(home), folder), "分享链接");
        // The pop-up appears only after the server's reply, so the helper waits until it exists.
        TestServer.waitFor(() -> popup() != null);
        return home;
    }

    private static String text(View root, int id) {
        // Throws if the id is missing from this view tree or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. Nothing copied yet means a null clip and a
        // NullPointerException.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The public page of a copied link, opened by a member of the organisation. */
    private static String page(String url, String pwd) throws Exception {
        // The token HttpUrls holds makes the page request come from a logged-in member. pwd
        // carries the extraction code and is empty for none.
        Request request = new Request.Builder().url(url + "?pwd=" + pwd + "&token=" + HttpUrls.getToken()).build();
        // try-with-resources closes the response. The body is returned whatever the status, so an
        // error page lands in the assertion message.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Another app on the phone: a launcher entry and an activity that takes shared images. */
    private static void installApp(String pkg) throws Exception {
        // Registers one Main activity that has two filters.
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        // The launcher filter makes the app launchable.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(main, launcher);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("image/*");
        pm.addIntentFilterForActivity(main, send);
    }
}
