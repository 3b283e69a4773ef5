/*
 * Exercises the 我的 tab and the screens it leads to: profile, avatar, space, organisation, password
 * change and reset, app lock, settings and about. Most tests log in through openMe and tap a row.
 * They then build the next activity from the start intent queued by the previous screen, since
 * Robolectric records starts rather than performing them. Results are checked on screen and
 * through call(), which asks the server directly with the token stored at login. Several tests
 * change the server's in-memory state by reflection through field() and lower(); some restore it
 * in a finally block. launchStatics clears static caches before and after each test.
 */
package com.cyvivel.cloud.activity.space;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.centralnode.DownApkService;
import com.cyvivel.cloud.activity.centralnode.DownloadManager2;
import com.cyvivel.cloud.activity.centralnode.VersionBean;
import com.cyvivel.cloud.activity.centralnode.YhlUpdateTip2Dialog;
import com.cyvivel.cloud.activity.centralnode.YhlUpdateTipDialog;
import com.cyvivel.cloud.activity.downloadmanager.DownloadJobsTest;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.home.YhlmyFragment;
import com.cyvivel.cloud.activity.pwdlock.LockPwdActivity;
import com.cyvivel.cloud.activity.uploadmanager.UploadJobsTest;
import com.cyvivel.cloud.utils.DisplayUtils;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpUrls;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Set by openMe. next() reads the starts this activity queued.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        // Clears the statics first, so FileProvider and Glide rebuild their roots and cache folder
        // for this test's application instance.
        launchStatics();
        TestServer.url();
        // Mounted external storage lets the avatar, settings and update tests write files under
        // the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared again afterwards, so the next test does not meet roots or a cache folder built
        // for this test's application.
        launchStatics();
    }

    /**
     * Statics that outlive an app instance in this JVM but not a launch: FileProvider's roots and
     * Glide's instance with its cache folder (both under the first app's folders otherwise).
     */
    public static void launchStatics() throws Exception {
        ((Map<?, ?>) field(FileProvider.class, "sCache")).clear();
        // sCache holds the path strategies FileProvider built. glide and wrapper are static
        // singletons; setting them to null makes the next use create fresh ones for the current
        // application.
        for (Field f : new Field[]{Glide.class.getDeclaredField("glide"), DiskLruCacheWrapper.class.getDeclaredField("wrapper")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Logs in, opens 我的 and waits for the profile and space replies. */
    private YhlmyFragment openMe(String user, String pwd) {
        // The login intent carries what MainActivity needs to open as the logged-in member.
        Intent main = TestServer.login(user, pwd);
        // Both remembered values are emptied first, so the wait below can only end on this login's
        // replies.
        SharedPreferencesHelper.put("rember_name", "");
        SharedPreferencesHelper.put("tv_37_size", "");
        home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Opening 我的 sends the profile and space requests.
        tap(home.findViewById(R.id.rl_image5));
        // The wait ends when the profile reply has stored the login name under rember_name and the
        // space reply has stored a non-empty tv_37_size.
        TestServer.waitFor(() -> SharedPreferencesHelper.get("rember_name", "").equals(user)
                && !SharedPreferencesHelper.get("tv_37_size", "").isEmpty());
        // MainActivity exposes the fragment as a field, which is read here directly.
        return home.yhlmyFragment;
    }

    /**
     * Each call removes the head of the started-activity queue, so calls must follow the taps in
     * the same order.
     */
    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Moves the main looper a second ahead before the click, then runs everything the click
     * posted.
     */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // performClick returns false when the view has no click listener, which fails the test at
        // once.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A region call as the logged-in user, outside the app. */
    static JsonObject call(String path, String json) throws Exception {
        // The token header is the one stored at login, so the call acts as whoever the app is
        // logged in as.
        Request.Builder b = new Request.Builder().url(HttpUrls.getHost() + path).header("token", SharedPreferencesHelper.get("Token", ""));
        // A null json means GET; any other string is posted as a JSON body.
        if (json != null) {
            b.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            // Any reply is parsed as a JSON object, and a reply that is not one throws.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** A view of the popup shown last over the activity. */
    static View popup(Activity a, int id) {
        // Lists every view added to the activity's window manager in the order they were added,
        // pop-ups included.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // Scans from the end so the newest pop-up containing the id wins over older ones still
        // attached.
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no popup shows that view");
    }

    @Test
    public void profileShowsTheAccountAndRenamesTheMember() throws Exception {
        // The profile screen shows the login name, member name, email and phone the server holds
        // for this member.
        YhlmyFragment me = openMe("bob", "Bob12345");
        tap(me.getView().findViewById(R.id.h_title));
        HLAccountInfoActivity info = Robolectric.buildActivity(HLAccountInfoActivity.class, next()).setup().get();
        assertEquals("bob", text(info, R.id.tv_login_name));
        assertEquals("李小华", text(info, R.id.rember_name));
        assertEquals("bob@demo.example", text(info, R.id.rember_email));
        assertEquals("13800000002", text(info, R.id.rember_phone));
        // The rename goes through the dialog, is awaited on screen, and is then confirmed on the
        // server.
        try {
            tap(info.findViewById(R.id.rl_rember_name));
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((TextView) dialog.findViewById(R.id.chatgroup_dialog_item_edit)).setText("t8改名");
            tap(dialog.findViewById(R.id.chatgroup_dialog_item_sureBtn));
            TestServer.waitFor(() -> text(info, R.id.rember_name).equals("t8改名"));
            assertEquals("t8改名", call("/api2/member/me", null).getAsJsonObject("data").getAsJsonObject("member").get("member_name").getAsString());
        } finally {
            // Runs whatever happens above, so later tests and the cached check below see the
            // original name.
            call("/api2/member/update", "{\"member_name\":\"李小华\"}");
        }
        // opened before the profile reply came: the values kept by 我的 fill the same rows
        HLAccountInfoActivity cached = Robolectric.buildActivity(HLAccountInfoActivity.class).setup().get();
        // Built with no intent, the screen falls back to the values 我的 kept when openMe loaded the
        // profile.
        assertEquals("bob", text(cached, R.id.tv_login_name));
        assertEquals("李小华", text(cached, R.id.rember_name));
    }

    @Test
    public void avatarFromTheCameraOrTheGalleryIsCroppedAndUploaded() throws Exception {
        // openMe ran first, so the profile screen below is built from a start that is already
        // queued.
        YhlmyFragment me = openMe("bob", "Bob12345");
        tap(me.getView().findViewById(R.id.h_title));
        HLAccountInfoActivity info = Robolectric.buildActivity(HLAccountInfoActivity.class, next()).setup().get();
        // Each call removes one entry. The loop stops at an empty queue, so the next entry read is
        // the camera request.
        while (shadowOf(info).getNextStartedActivityForResult() != null) {
            // the for-result queue also holds the plain starts that led here
        }
        // crop_photo.jpg under external storage is the output the crop step is asked to write.
        File root = Environment.getExternalStorageDirectory();
        File crop = new File(root, "crop_photo.jpg");

        // Tapping the avatar opens a pop-up whose camera row asks for an image capture for a
        // result.
        tap(info.findViewById(R.id.h_title));
        tap(popup(info, R.id.rl_photograph));
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test writes photo.jpg itself, standing in for the camera, and reports RESULT_OK with
        // no data.
        jpeg(new File(root, "photo.jpg"), 0x3366CC);
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // A camera result leads on to a crop request that must write to crop_photo.jpg.
        ShadowActivity.IntentForResult cropper = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", cropper.intent.getAction());
        assertEquals(Uri.fromFile(crop), cropper.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The test writes the cropped file too. The upload is done once the server's avatar equals
        // those bytes in Base64.
        byte[] photo = jpeg(crop, 0x3366CC);
        shadowOf(info).receiveResult(cropper.intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> avatar().equals(Base64.getEncoder().encodeToString(photo)));

        // Gallery path: the result carries the picked file's URI, and the same crop and upload
        // follow.
        tap(info.findViewById(R.id.h_title));
        tap(popup(info, R.id.rl_from_picture));
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        File picked = new File(root, "t8-picked.jpg");
        // A different base colour makes this avatar differ from the first, so the wait cannot end
        // on the old one.
        jpeg(picked, 0xCC6633);
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropper = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", cropper.intent.getAction());
        byte[] picture = jpeg(crop, 0xCC6633);
        shadowOf(info).receiveResult(cropper.intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> avatar().equals(Base64.getEncoder().encodeToString(picture)));
    }

    /**
     * Gives pixel i the value rgb + i, e.g. pixel (1,0) gets rgb + 1, so images with different
     * base colours differ.
     */
    private static byte[] jpeg(File f, int rgb) throws Exception {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64 * 64; i++) {
            img.setRGB(i % 64, i / 64, rgb + i);
        }
        // Returns the bytes as written to disk, which the tests compare with the server's avatar.
        ImageIO.write(img, "jpg", f);
        return Files.readAllBytes(f.toPath());
    }

    /**
     * Wraps the checked exception so the helper can be used inside waitFor lambdas.
     */
    private static String avatar() {
        try {
            return call("/api2/member/me", null).getAsJsonObject("data").getAsJsonObject("member").get("avatar").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void spaceScreenShowsWhatTheServerCounts() throws Exception {
        // Expected figures come from a direct space call, formatted by size() exactly as the
        // screen should format them.
        YhlmyFragment me = openMe("bob", "Bob12345");
        tap(me.getView().findViewById(R.id.ll_space));
        HLspaceActivity space = Robolectric.buildActivity(HLspaceActivity.class, next()).setup().get();
        JsonObject d = call("/api2/member/space", null).getAsJsonObject("data");
        assertEquals(size(d.getAsJsonObject("standard")), text(space, R.id.tv_person_size));
        assertEquals(size(d.getAsJsonObject("glacier")), text(space, R.id.tv_37_size));
        assertEquals(size(d.getAsJsonObject("org_zoom")), text(space, R.id.tv_org_size));
        // For this member the organisation row and the second line are shown, and tv22 reads 待解冻.
        assertEquals(View.VISIBLE, space.findViewById(R.id.rl_space_org).getVisibility());
        assertEquals(View.VISIBLE, space.findViewById(R.id.tv2).getVisibility());
        assertEquals("待解冻", text(space, R.id.tv22));

        // opened before the space reply came, by a member of role 5: the kept values, no organisation row
        SharedPreferencesHelper.put("member_role", 5);
        // Built with no intent after member_role is set to 5, the screen hides the organisation
        // row. Its figures come from what 我的 kept.
        HLspaceActivity cached = Robolectric.buildActivity(HLspaceActivity.class).setup().get();
        assertEquals(View.GONE, cached.findViewById(R.id.rl_space_org).getVisibility());
        assertEquals(size(d.getAsJsonObject("standard")), text(cached, R.id.tv_person_size));

        // a file uploaded through the app counts on 我的 and on 空间
        JsonObject standard = d.getAsJsonObject("standard");
        // Expected after the upload: the used space grows by 300000 bytes, over a quota lowered to
        // 1,000,000 bytes.
        String grown = DisplayUtils.bytesToHumanReadable(standard.get("used").getAsLong() + 300000) + "/"
                + DisplayUtils.bytesToHumanReadable(1000000);
        // Uploads a 300000-byte local file through the app and waits until the upload store marks
        // it ended.
        UploadJobsTest.picked(home, "file", UploadJobsTest.localFile("t8-space.bin", 300000));
        TestServer.waitFor(() -> UploadJobsTest.ended(home.getUploadsStorageManager(), "file/t8-space.bin"));
        // with small quotas each bar shows a visible share: the one its figure says
        DownloadJobsTest.put("archive/t8-space.txt", new byte[50]);
        // Reaches into the server's state and lowers every member's personal and glacier quotas
        // and the first organisation's quota. With at least 300000 of 1000000 used, the personal
        // bar is past 30%.
        Object st = field(field(TestServer.class, "server"), "st");
        for (Object m : (List<?>) field(st, "members")) {
            lower(m, "quota", 1000000);
            lower(m, "glacier_quota", 1000);
        }
        lower(((List<?>) field(st, "orgs")).get(0), "quota", 1000);
        // Leaving 我的 and coming back makes it ask for the space again.
        tap(home.findViewById(R.id.rl_image1));
        tap(home.findViewById(R.id.rl_image5));
        View mine = home.yhlmyFragment.getView();
        // contentEquals compares with the TextView's CharSequence directly. The wait ends once the
        // grown figure shows.
        TestServer.waitFor(() -> grown.contentEquals(((TextView) mine.findViewById(R.id.tv_person_size)).getText()));
        JsonObject now = call("/api2/member/space", null).getAsJsonObject("data");
        // Each bar is checked against a fresh space reply taken after the quotas were lowered.
        shows(mine.findViewById(R.id.pb_person), now.getAsJsonObject("standard"));
        shows(mine.findViewById(R.id.pb_org), now.getAsJsonObject("org_zoom"));
        shows(mine.findViewById(R.id.pb_37), now.getAsJsonObject("glacier"));
        tap(mine.findViewById(R.id.ll_space));
        // The space screen opened from the refreshed 我的 shows the same grown figure and the same
        // bar shares.
        space = Robolectric.buildActivity(HLspaceActivity.class, next()).setup().get();
        assertEquals(grown, text(space, R.id.tv_person_size));
        shows(space.findViewById(R.id.pb_org), now.getAsJsonObject("org_zoom"));
        shows(space.findViewById(R.id.pb_37), now.getAsJsonObject("glacier"));
    }

    @Test
    public void spaceScreenShowsItsFiguresWithADecimalCommaAndWithoutAPersonalQuota() throws Exception {
        YhlmyFragment me = openMe("bob", "Bob12345");
        // Finds this member's record in the server state by login name.
        Object bob = null;
        for (Object m : (List<?>) field(field(field(TestServer.class, "server"), "st"), "members")) {
            if ("bob".equals(field(m, "login_name"))) bob = m;
        }
        // Keeps the original quota so the finally block can restore it.
        long quota = (long) field(bob, "quota");
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma. Both screens must match size(), which
        // formats under the same default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            tap(me.getView().findViewById(R.id.ll_space));
            HLspaceActivity space = Robolectric.buildActivity(HLspaceActivity.class, next()).setup().get();
            JsonObject d = call("/api2/member/space", null).getAsJsonObject("data");
            // The space screen's figures match the server's under this locale.
            assertEquals(size(d.getAsJsonObject("standard")), text(space, R.id.tv_person_size));
            assertEquals(size(d.getAsJsonObject("glacier")), text(space, R.id.tv_37_size));

            // a member without a personal quota: a total of 0
            lower(bob, "quota", 0);
            // After quota 0 is set, leaving 我的 and coming back refetches the space. A zero total
            // is written as 0 B.
            tap(home.findViewById(R.id.rl_image1));
            tap(home.findViewById(R.id.rl_image5));
            View mine = home.yhlmyFragment.getView();
            TextView total = mine.findViewById(R.id.tv_person_size);
            TestServer.waitFor(() -> total.getText().toString().endsWith("/0 B"));
            tap(mine.findViewById(R.id.ll_space));
            space = Robolectric.buildActivity(HLspaceActivity.class, next()).setup().get();
            // The space screen shows exactly the text 我的 shows for the same figures.
            assertEquals(total.getText().toString(), text(space, R.id.tv_person_size));
        } finally {
            // The default locale is process-wide, so it is restored along with the quota even when
            // an assertion fails.
            Locale.setDefault(locale);
            lower(bob, "quota", quota);
        }
    }

    /**
     * Sets a long field by reflection. The field must be declared on the object's own class, not a
     * superclass.
     */
    private static void lower(Object owner, String name, long value) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.setLong(owner, value);
    }

    /** The bar's progress over its max is the area's used over total, within one step of the bar. */
    private static void shows(ProgressBar bar, JsonObject area) {
        // A share of at least 1% rules out an empty bar passing by accident.
        double share = area.get("used").getAsDouble() / area.get("total").getAsDouble();
        assertTrue(share > 0.01);
        // The tolerance is one bar step. With max 100 and a share of 0.305, progress 30 or 31
        // passes, but 29 does not.
        assertEquals(share, (double) bar.getProgress() / bar.getMax(), 1.0 / bar.getMax());
    }

    private static String size(JsonObject o) {
        // Formats as used/total with the app's own formatter.
        return DisplayUtils.bytesToHumanReadable(o.get("used").getAsLong()) + "/" + DisplayUtils.bytesToHumanReadable(o.get("total").getAsLong());
    }

    @Test
    public void organisationShowsNameCodeAndTeamLeaders() {
        YhlmyFragment me = openMe("bob", "Bob12345");
        // The organisation screen shows the organisation's name, its code, and one row per team
        // with the team's administrator.
        tap(me.getView().findViewById(R.id.rl_zz));
        HlorganizationActivity org = Robolectric.buildActivity(HlorganizationActivity.class, next()).setup().get();
        assertEquals("示例科技", text(org, R.id.tv_name));
        assertEquals("DEMO", text(org, R.id.tv_number));
        ViewGroup teams = org.findViewById(R.id.ll_contact);
        assertEquals(1, teams.getChildCount());
        assertEquals("研发部", ((TextView) teams.getChildAt(0).findViewById(R.id.tv_team)).getText().toString());
        assertEquals("王小明", ((TextView) teams.getChildAt(0).findViewById(R.id.tv_administrators)).getText().toString());
    }

    private YhlModifyPwdActivity openChangePassword() {
        YhlmyFragment me = openMe("bob", "Bob12345");
        // The change-password screen is reached through the safety screen.
        tap(me.getView().findViewById(R.id.rl_safety));
        HlsafeActitity safe = Robolectric.buildActivity(HlsafeActitity.class, next()).setup().get();
        tap(safe.findViewById(R.id.rl_reset_pwd));
        YhlModifyPwdActivity pwd = Robolectric.buildActivity(YhlModifyPwdActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
        // Waits until tv_info shows the password rules, so the policy has arrived before any test
        // types a password.
        TestServer.waitFor(() -> text(pwd, R.id.tv_info).equals("8-16位，须含大小写字母和数字"));
        return pwd;
    }

    private static String modify(YhlModifyPwdActivity pwd, String old, String pw, String again) {
        ((TextView) pwd.findViewById(R.id.et_old_pwd)).setText(old);
        ((TextView) pwd.findViewById(R.id.et_new_pwd)).setText(pw);
        ((TextView) pwd.findViewById(R.id.et_new_pwd_confirm)).setText(again);
        // Returns the newest toast, which may be one left by an earlier step if this tap raised
        // none.
        tap(pwd.findViewById(R.id.btn_confirm_modify));
        return ShadowToast.getTextOfLatestToast();
    }

    private static int login(String user, String pw) throws Exception {
        // Logs in outside the app and returns the reply's code. The tests expect 0 for the right
        // password.
        return call("/api2/auth/login", "{\"user_name\":\"" + user + "\",\"password\":\"" + pw + "\"}").get("code").getAsInt();
    }

    @Test
    public void passwordChangeReachesTheServer() throws Exception {
        YhlModifyPwdActivity pwd = openChangePassword();
        try {
            // A successful change finishes the screen, after which the new password logs in.
            modify(pwd, "Bob12345", "T8Change99", "T8Change99");
            TestServer.waitFor(pwd::isFinishing);
            assertEquals(0, login("bob", "T8Change99"));
        } finally {
            // Runs whatever happens above and sets the password back through the API. The login
            // that follows proves it was restored.
            call("/api2/member/update", "{\"member_old_password\":\"T8Change99\",\"member_password\":\"Bob12345\"}");
        }
        assertEquals(0, login("bob", "Bob12345"));
    }

    @Test
    public void passwordPolicyIsCheckedInOrderBeforeTheServerJudgesTheOldPassword() throws Exception {
        YhlModifyPwdActivity pwd = openChangePassword();
        // Each case breaks one rule, and the messages come in the order the app checks them. For
        // example, Abcdefghi is 9 long and has both cases but no digit, so the digit message
        // shows. Abcdefgh123456789 is 17 characters, one over the maximum of 16.
        assertEquals("原密码和新密码不能为空！", modify(pwd, "Bob12345", "", ""));
        assertEquals("密码最短长度8", modify(pwd, "Bob12345", "Ab1", "Ab1"));
        assertEquals("密码最长长度16", modify(pwd, "Bob12345", "Abcdefgh123456789", "Abcdefgh123456789"));
        assertEquals("至少有一位数字", modify(pwd, "Bob12345", "Abcdefghi", "Abcdefghi"));
        assertEquals("至少有一位字母", modify(pwd, "Bob12345", "12345678", "12345678"));
        assertEquals("至少有一位大写字母且至少有一位小写字符", modify(pwd, "Bob12345", "abcdefg1", "abcdefg1"));
        assertEquals("两次输入的新密码必须一致！", modify(pwd, "Bob12345", "Abcdefg1", "Abcdefg2"));
        // None of these cases left the screen.
        assertTrue(!pwd.isFinishing());
        // A well-formed new password with a wrong old one reaches the server, and its refusal
        // arrives as a later toast.
        modify(pwd, "Wrong1234", "Abcdefg1", "Abcdefg1");
        TestServer.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The password is unchanged after all of the attempts above.
        assertEquals(0, login("bob", "Bob12345"));
    }

    @Test
    public void passwordPolicyWithoutAMaximumTakesALongPassword() throws Exception {
        // Sets max_password_length to 0 on the first organisation's policy, which this test
        // expects to mean no maximum.
        Object policy = field(((List<?>) field(field(field(TestServer.class, "server"), "st"), "orgs")).get(0), "policy");
        Field max = policy.getClass().getDeclaredField("max_password_length");
        max.setAccessible(true);
        max.setInt(policy, 0);
        try {
            YhlModifyPwdActivity pwd = openChangePassword();
            // The new password is 21 characters long, past the usual maximum of 16, and is still
            // accepted.
            modify(pwd, "Bob12345", "T8ChangedToALongOne99", "T8ChangedToALongOne99");
            TestServer.waitFor(pwd::isFinishing);
            assertEquals(0, login("bob", "T8ChangedToALongOne99"));
        } finally {
            // Restores the maximum and the password whatever happens above.
            max.setInt(policy, 16);
            call("/api2/member/update", "{\"member_old_password\":\"T8ChangedToALongOne99\",\"member_password\":\"Bob12345\"}");
        }
    }

    /** Runs the action and returns the new code the server keeps for that address (the one it would text or mail). */
    private static String codeSentTo(String to, Runnable action) throws Exception {
        // codes maps up_pwd| plus the address to the latest code record.
        Map<?, ?> codes = (Map<?, ?>) field(field(field(TestServer.class, "server"), "st"), "codes");
        Object before = codes.get("up_pwd|" + to);
        action.run();
        // The wait compares records by identity, so a new record counts even if it holds the same
        // code as before.
        TestServer.waitFor(() -> codes.get("up_pwd|" + to) != null && codes.get("up_pwd|" + to) != before);
        return (String) field(codes.get("up_pwd|" + to), "code");
    }

    @Test
    public void resetByPhoneCodeWhileLoggedIn() throws Exception {
        // sphone and semail control which reset channels the other-ways pop-up offers. Both true
        // shows the phone row.
        SharedPreferencesHelper.put("sphone", true);
        SharedPreferencesHelper.put("semail", true);
        YhlModifyPwdActivity pwd = openChangePassword();
        tap(pwd.findViewById(R.id.tv_other_way));
        tap(popup(pwd, R.id.rl_photo));
        PhoneVerificationActivity phone = Robolectric.buildActivity(PhoneVerificationActivity.class, shadowOf(pwd).getNextStartedActivity()).setup().get();
        // The phone field is prefilled with the member's number.
        assertEquals("13800000002", text(phone, R.id.et_phone));
        // The code is read from the server's state instead of from a text message.
        String code = codeSentTo("13800000002", () -> tap(phone.findViewById(R.id.btn_code)));
        // The countdown appears once the send has gone through.
        TestServer.waitFor(() -> phone.findViewById(R.id.tvCountDown).getVisibility() == View.VISIBLE);
        ((TextView) phone.findViewById(R.id.et_code)).setText(code);
        ((TextView) phone.findViewById(R.id.et_login_pwd)).setText("T8Reset77");
        try {
            // Success finishes both the verification screen and the change-password screen under
            // it.
            tap(phone.findViewById(R.id.btn_next));
            TestServer.waitFor(() -> phone.isFinishing() && pwd.isFinishing());
            assertEquals(0, login("bob", "T8Reset77"));
        } finally {
            // Sets the original password back through the API whatever happens above.
            call("/api2/member/update", "{\"member_old_password\":\"T8Reset77\",\"member_password\":\"Bob12345\"}");
        }
    }

    @Test
    public void otherWaysOfferOnlyBoundChannelsAndCheckTheAddressAndCode() throws Exception {
        SharedPreferencesHelper.put("sphone", false);
        SharedPreferencesHelper.put("semail", true);
        YhlModifyPwdActivity pwd = openChangePassword();
        tap(pwd.findViewById(R.id.tv_other_way));
        // With sphone false the phone row is hidden, while the mail row stays.
        assertEquals(View.GONE, popup(pwd, R.id.rl_photo).getVisibility());
        tap(popup(pwd, R.id.rl_from_email));
        MailVerificationActivity mail = Robolectric.buildActivity(MailVerificationActivity.class, shadowOf(pwd).getNextStartedActivity()).setup().get();
        // The mail screen is prefilled with the member's address.
        assertEquals("bob@demo.example", text(mail, R.id.et_email));
        ((TextView) mail.findViewById(R.id.et_code)).setText("000000");
        ((TextView) mail.findViewById(R.id.et_login_pwd)).setText("T8Reset77");
        tap(mail.findViewById(R.id.btn_next));
        // A made-up code is refused by the server, and the screen stays open.
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!mail.isFinishing());
        ((TextView) mail.findViewById(R.id.et_email)).setText("");
        tap(mail.findViewById(R.id.btn_next));
        assertEquals("请输入邮箱", ShadowToast.getTextOfLatestToast());

        // Opened directly with a 7-digit number. Sending a code fails the format check.
        Intent toPhone = new Intent().putExtra("phone", "1380000");
        PhoneVerificationActivity phone = Robolectric.buildActivity(PhoneVerificationActivity.class, toPhone).setup().get();
        tap(phone.findViewById(R.id.btn_code));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        ((TextView) phone.findViewById(R.id.et_phone)).setText("");
        tap(phone.findViewById(R.id.btn_next));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // None of these attempts changed the password.
        assertEquals(0, login("bob", "Bob12345"));
    }

    /**
     * Works like tap but ignores the result of performClick. A switch toggles even without a click
     * listener, and then performClick returns false.
     */
    private static void flip(CompoundButton b) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String lockPassword() {
        // The lock password is kept in the psw preferences under Pws, apart from
        // SharedPreferencesHelper.
        return RuntimeEnvironment.getApplication().getSharedPreferences("psw", 0).getString("Pws", "");
    }

    private static void type(Activity lockPwd, String digits) {
        ((TextView) lockPwd.findViewById(R.id.mima)).setText(digits);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appLockIsSetWithItsPasswordTypedTwiceAndTurnedOffWithIt() {
        // Only a region is picked and there is no login, so the safety screen is built with no
        // intent.
        TestServer.pickRegion();
        SharedPreferencesHelper.put("screen", false);
        try {
            HlsafeActitity safe = Robolectric.buildActivity(HlsafeActitity.class).setup().get();
            // The lock row starts LockActivity, which opens with the switch off.
            tap(safe.findViewById(R.id.rl_lock));
            LockActivity lock = Robolectric.buildActivity(LockActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
            CompoundButton toggle = lock.findViewById(R.id.automatic);
            assertTrue(!toggle.isChecked());
            // Turning the switch on asks for confirmation. Confirming finishes LockActivity and
            // starts LockPwdActivity with ACTION_REQUEST_WITH_RESULT.
            flip(toggle);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
            assertTrue(lock.isFinishing());
            Intent set = shadowOf(lock).getNextStartedActivity();
            assertEquals("ACTION_REQUEST_WITH_RESULT", set.getAction());
            LockPwdActivity first = Robolectric.buildActivity(LockPwdActivity.class, set).setup().get();
            type(first, "1234");
            // A second entry that does not match shows the error, and setting starts over.
            type(first, "4321");
            assertEquals("两次输入的密码不一致，请重新设置", text(first, R.id.showerror));
            type(first, "1234");
            // Two matching entries save 1234 and finish the screen.
            type(first, "1234");
            assertTrue(first.isFinishing());
            assertEquals("1234", lockPassword());

            // With a password stored, a fresh LockActivity shows the switch on.
            LockActivity again = Robolectric.buildActivity(LockActivity.class).setup().get();
            CompoundButton on = again.findViewById(R.id.automatic);
            assertTrue(on.isChecked());
            // Turning the switch off asks for the password with ACTION_CLOSE, and the right entry
            // erases it.
            flip(on);
            Intent close = shadowOf(again).getNextStartedActivity();
            assertEquals("ACTION_CLOSE", close.getAction());
            LockPwdActivity off = Robolectric.buildActivity(LockPwdActivity.class, close).setup().get();
            type(off, "1234");
            assertTrue(off.isFinishing());
            assertEquals("", lockPassword());
        } finally {
            // Clears the psw preferences so a lock set here cannot reach other tests.
            RuntimeEnvironment.getApplication().getSharedPreferences("psw", 0).edit().clear().commit();
        }
    }

    @Test
    public void settingsShowTheDownloadFolderAndClearItAndThePreviewCache() throws Exception {
        TestServer.pickRegion();
        SharedPreferencesHelper.put("account", "t8-settings");
        File dir = new File(HLMysetActivity.getSavePath());
        // With no downloaded files, clearing only reports that there is nothing to clear.
        HLMysetActivity empty = Robolectric.buildActivity(HLMysetActivity.class).setup().get();
        tap(empty.findViewById(R.id.rl_clear_downfile));
        assertEquals("已无下载文件", ShadowToast.getTextOfLatestToast());

        // Writes 3000 bytes into a subfolder of the download folder and 5000 bytes into Glide's
        // photo cache. A new settings screen shows each total.
        File file = new File(dir, "t8/doc.bin");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[3000]);
        File cache = new File(Glide.getPhotoCacheDir(empty), "t8-preview.0");
        Files.write(cache.toPath(), new byte[5000]);
        HLMysetActivity set = Robolectric.buildActivity(HLMysetActivity.class).setup().get();
        assertEquals(DisplayUtils.bytesToHumanReadable(3000), text(set, R.id.fileSize));
        assertEquals(DisplayUtils.bytesToHumanReadable(5000), text(set, R.id.fileSizeline));
        tap(set.findViewById(R.id.rl_position));
        // The location dialog shows the folder path with a trailing separator.
        assertEquals(dir.getPath() + File.separator, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        tap(set.findViewById(R.id.rl_clear_downfile));
        // Clearing deletes the files but keeps the download folder, and its total drops to 0.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!file.exists() && dir.isDirectory());
        assertEquals(DisplayUtils.bytesToHumanReadable(0), text(set, R.id.fileSize));

        tap(set.findViewById(R.id.rl_clear_online));
        // Clearing the preview cache removes the cached file, and its total drops to 0.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(!cache.exists());
        assertEquals(DisplayUtils.bytesToHumanReadable(0), text(set, R.id.fileSizeline));
    }

    /** The package the server offers, written where an operator puts it: the server's data folder. */
    private static byte[] serveApk() throws Exception {
        File dir = (File) field(field(field(TestServer.class, "server"), "st"), "dir");
        byte[] apk = new byte[300000];
        // The fixed seed 8 gives the same 300000 bytes on every run.
        new Random(8).nextBytes(apk);
        Files.write(new File(dir, "app.apk").toPath(), apk);
        return apk;
    }

    private static Object field(Object o, String name) throws Exception {
        // A Class argument means a static field of that class, read with a null receiver. Anything
        // else means an instance field declared on the object's own class.
        boolean statics = o instanceof Class;
        Field f = (statics ? (Class<?>) o : o.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(statics ? null : o);
    }

    private static Dialog waitForDialog(Class<? extends Dialog> type) {
        // Waits until the newest dialog is of the given type and showing, then returns it.
        TestServer.waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        TestServer.pickRegion();
        // The package is written before the about screen asks for the version.
        byte[] apk = serveApk();
        HLaboutActivity about = Robolectric.buildActivity(HLaboutActivity.class).setup().get();
        // Waits until the version check makes tv_version_hongdian visible.
        TestServer.waitFor(() -> about.findViewById(R.id.tv_version_hongdian).getVisibility() == View.VISIBLE);
        tap(about.findViewById(R.id.rl_update));
        Dialog tip = waitForDialog(YhlUpdateTipDialog.class);
        // This tip offers a way to skip the update until later.
        assertEquals("版本：V2.0.0", ((TextView) tip.findViewById(R.id.tv_version_info)).getText().toString());
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tv_next_time).getVisibility());
        ConnectivityManager cm = (ConnectivityManager) about.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, updating is refused with a toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(tip.findViewById(R.id.tv_update_now));
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        // A mobile connection leads to a question before downloading, and the positive button goes
        // on.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        tap(about.findViewById(R.id.rl_update));
        tap(waitForDialog(YhlUpdateTipDialog.class).findViewById(R.id.tv_update_now));
        AlertDialog mobile = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您正在使用非wifi网络,继续下载吗?", shadowOf(mobile).getMessage().toString());
        tap(mobile.getButton(DialogInterface.BUTTON_POSITIVE));
        // The finished download is handed on as an ACTION_VIEW start with the package MIME type.
        TestServer.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file held for the download URL has exactly the bytes the server offers.
        File held = new File(DownloadManager2.getInstance().getTemporaryName(TestServer.url() + "/index/appversion/apk"));
        assertArrayEquals(apk, Files.readAllBytes(held.toPath()));

        // the package already held is installed at once
        tap(about.findViewById(R.id.rl_update));
        // A package already held is passed to the installer at once, without asking again.
        tap(waitForDialog(YhlUpdateTipDialog.class).findViewById(R.id.tv_update_now));
        assertEquals("application/vnd.android.package-archive", shadowOf(about).getNextStartedActivity().getType());

        // a forced update offers no way past it
        VersionBean.DataBean forced = new Gson().fromJson("{\"version\":\"3.0.0\",\"size\":\"1\",\"update_status\":\"2\"}", VersionBean.DataBean.class);
        // With update_status 2, both ways out are hidden and back leaves the dialog showing.
        YhlUpdateTipDialog must = new YhlUpdateTipDialog(about, forced, null);
        must.show();
        assertEquals(View.GONE, must.findViewById(R.id.tv_next_time).getVisibility());
        assertEquals(View.GONE, must.findViewById(R.id.close).getVisibility());
        must.onBackPressed();
        assertTrue(must.isShowing());
    }

    /** Accepts one download and answers with a 1000-byte package, sending the first `first` bytes now. */
    private static OutputStream serve(ServerSocket socket, Socket[] held, int first) throws Exception {
        // Keeps the accepted socket in held[0] so the caller can close it part-way through.
        held[0] = socket.accept();
        BufferedReader in = new BufferedReader(new InputStreamReader(held[0].getInputStream(), "ISO-8859-1"));
        // Reads the request headers up to the blank line that ends them.
        while (!in.readLine().isEmpty()) {
            // request headers
        }
        OutputStream out = held[0].getOutputStream();
        // Announces 1000 bytes but sends only first of them, and returns the stream so more could
        // follow.
        out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\nConnection: close\r\n\r\n".getBytes("ISO-8859-1"));
        out.write(new byte[first]);
        out.flush();
        return out;
    }

    @Test
    public void updateDownloadShowsItsProgressAndCanGoOnInTheBackground() throws Exception {
        TestServer.pickRegion();
        HLaboutActivity about = Robolectric.buildActivity(HLaboutActivity.class).setup().get();
        Socket[] held = new Socket[1];
        // Listens on a free loopback port. The 15-second accept timeout makes a missing request
        // fail instead of hanging.
        try (ServerSocket socket = new ServerSocket(0, 2, InetAddress.getLoopbackAddress())) {
            socket.setSoTimeout(15000);
            String url = "http://127.0.0.1:" + socket.getLocalPort() + "/t8-update.apk";
            // size 1000 matches the Content-Length. With 500 bytes sent, the bar reaches 50, i.e.
            // half of 1000 as a percentage.
            VersionBean.DataBean bean = new Gson().fromJson("{\"version\":\"2.0.0\",\"size\":\"1000\",\"update_status\":\"1\",\"download_url\":\""
                    + url + "\"}", VersionBean.DataBean.class);
            YhlUpdateTip2Dialog progress = new YhlUpdateTip2Dialog(about, bean);
            progress.show();
            serve(socket, held, 500);
            ProgressBar bar = progress.findViewById(R.id.progressBar);
            TestServer.waitFor(() -> bar.getProgress() == 50);
            assertTrue(progress.isShowing());

            // Going on in the background hides the dialog and queues DownApkService with the URL
            // in apk_url.
            tap(progress.findViewById(R.id.tv_update_now));
            assertTrue(!progress.isShowing());
            // Closing the half-served socket ends the first connection.
            held[0].close();
            Intent background = shadowOf(about).getNextStartedService();
            assertEquals(url, background.getStringExtra("apk_url"));
            // The service is created and started by hand with the queued intent.
            Robolectric.buildService(DownApkService.class, background).create().startCommand(0, 1);
            // The service's request gets all 1000 bytes, and the socket is closed after them.
            serve(socket, held, 1000).close();
            // The install start comes from the application, not the about screen, and the held
            // file is the full 1000 bytes.
            TestServer.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
            assertEquals(1000, new File(DownloadManager2.getInstance().getTemporaryName(url)).length());
        }
    }

    @Test
    public void legalNoticeAndPrivacyPolicyShowTheRegionPages() throws Exception {
        TestServer.pickRegion();
        HLaboutActivity about = Robolectric.buildActivity(HLaboutActivity.class).setup().get();
        // The legal row starts the web page screen with its title and the region's legal page.
        tap(about.findViewById(R.id.rl_legal));
        Intent legal = shadowOf(about).getNextStartedActivity();
        ExternalSiteWebView page = Robolectric.buildActivity(ExternalSiteWebView.class, legal).setup().get();
        assertEquals("法律声明", text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.activity_main_webview);
        assertEquals(TestServer.url() + "/legal.html", shadowOf(web).getLastLoadedUrl());
        // The page loads with JavaScript enabled, and the server answers that URL with the service
        // notice.
        assertTrue(web.getSettings().getJavaScriptEnabled());
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(TestServer.url() + "/legal.html").build()).execute()) {
            assertEquals(200, r.code());
            assertTrue(r.body().string().contains("本服务供组织成员存储和共享文件"));
        }
        // The privacy row queues a start whose url and aaa extras carry the privacy page and its
        // title.
        tap(about.findViewById(R.id.rl_privacy));
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals(TestServer.url() + "/privacy.html", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("aaa"));
    }
}
