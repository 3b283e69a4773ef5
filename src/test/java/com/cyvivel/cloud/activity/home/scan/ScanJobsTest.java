/*
 * Tests the QR web login: the scanner opened from the 我的 tab decodes a camera frame, checks the
 * code with the server and passes the key to a confirm screen, which confirms or cancels the web
 * login. Test codes are drawn with ZXing into an NV21 frame and pushed straight through
 * ScanFrameProcessor, and the server-side state of each key is read over plain HTTP with OkHttp.
 * MeJobsTest.launchStatics runs both before and after each test, and setUp then logs in as alice
 * and switches to the tab with the QR icon.
 */
package com.cyvivel.cloud.activity.home.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.space.MeJobsTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import io.fotoapparat.parameter.Size;
import io.fotoapparat.preview.Frame;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    /**
     * Main screen, already on the tab that holds the QR icon.
     */
    private MainActivity home;

    @Before
    public void setUp() throws Exception {
        MeJobsTest.launchStatics();
        TestServer.url();
        home = Robolectric.buildActivity(MainActivity.class, TestServer.login("alice", "Alice1234")).setup().get();
        tap(home.findViewById(R.id.rl_image5));
    }

    @After
    public void tearDown() throws Exception {
        MeJobsTest.launchStatics();
    }

    private static void tap(View v) {
        // Moves the clock on a second so the tap is not dropped as too close to the last one, then
        // runs the work the click queued on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * GETs a server path, adding the token header only when one is given, and parses the whole
     * reply as a JSON object; try-with-resources closes the response.
     */
    private static JsonObject get(String path, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(TestServer.url() + path);
        if (token != null) {
            b.header("token", token);
        }
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** What the web client shows: a new key, its expiry and the QR text. */
    private static JsonObject webQr() throws Exception {
        return get("/api2/auth/qr/new", null).getAsJsonObject("data");
    }

    private static JsonObject state(JsonObject qr) throws Exception {
        // The key's state as the web client polls it; the tests below see new, scanned, confirmed
        // and cancelled.
        return get("/api2/auth/qr/state?key=" + qr.get("key").getAsString(), null).getAsJsonObject("data");
    }

    /** Opens the scanner from the QR icon of 我的. */
    private ScanActivity openScanner() {
        tap(home.findViewById(R.id.right_image));
        // The QR icon must start ScanActivity, and that intent then builds the real activity.
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
    }

    /** A camera frame (NV21) showing the QR code of the text, as the scan screen's frame processor reads it. */
    private static void scanned(ScanActivity scan, String text) throws Exception {
        int size = 400;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 holds a luminance plane of size*size bytes followed by a chroma plane half that
        // size: for 400 that is 160000 + 80000 = 240000 bytes. Only the luminance plane is filled,
        // and the chroma stays zero.
        byte[] nv21 = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Dark modules become luminance 0 and light ones 255, giving a black-on-white
                // code.
                nv21[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // The frame is processed on the test thread; idling the main looper then runs whatever the
        // processor posted to it.
        new ScanFrameProcessor(scan).processFrame(new Frame(new Size(size, size), nv21, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent resultScreen(ScanActivity scan) {
        // Peeks so the intent stays queued for getNextStartedActivity below; by then the scanner
        // must be finishing.
        TestServer.waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        assertTrue(scan.isFinishing());
        return shadowOf(scan).getNextStartedActivity();
    }

    @Test
    public void scanningTheWebCodeAndConfirmingLogsTheWebClientIn() throws Exception {
        ScanActivity scan = openScanner();
        JsonObject qr = webQr();
        scanned(scan, qr.get("qr").getAsString());
        Intent result = resultScreen(scan);
        // The confirm screen receives the same key the web code was made from, and scanning alone
        // moves the server state to scanned.
        assertEquals(qr.get("key").getAsString(), result.getStringExtra("key"));
        assertEquals("scanned", state(qr).get("state").getAsString());

        WebLoginResultActivity confirm = Robolectric.buildActivity(WebLoginResultActivity.class, result).setup().get();
        tap(confirm.findViewById(R.id.btn_login));
        TestServer.waitFor(confirm::isFinishing);
        JsonObject web = state(qr);
        assertEquals("confirmed", web.get("state").getAsString());
        // The token given to the web client after confirming must belong to alice.
        String member = get("/api2/member/me", web.get("token").getAsString()).getAsJsonObject("data").getAsJsonObject("member").get("login_name").getAsString();
        assertEquals("alice", member);
    }

    @Test
    public void aWebCodeWithAnEmptyKeyClosesTheScannerWithoutACheck() throws Exception {
        // the check request runs at once, so its reply would be on screen when scanned() returns
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            ScanActivity scan = openScanner();
            long later = System.currentTimeMillis() / 1000 + 300;
            // The time is 300 seconds ahead, so the empty key is the only thing wrong with this
            // code.
            scanned(scan, TestServer.url() + "/weblogin?key=&time=" + later);
            assertTrue(scan.isFinishing());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertNull(shadowOf(scan).getNextStartedActivity());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void cancelledExpiredRejectedAndForeignCodesDoNotLogIn() throws Exception {
        ScanActivity scan = openScanner();
        JsonObject qr = webQr();
        scanned(scan, qr.get("qr").getAsString());
        WebLoginResultActivity refuse = Robolectric.buildActivity(WebLoginResultActivity.class, resultScreen(scan)).setup().get();
        tap(refuse.findViewById(R.id.tv_cancel));
        TestServer.waitFor(refuse::isFinishing);
        assertEquals("cancelled", state(qr).get("state").getAsString());

        ScanActivity other = openScanner();
        // Plain text and a link to another site are both ignored: no alert appears.
        scanned(other, "just some text");
        scanned(other, "https://example.org/page");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        JsonObject old = webQr();
        // A time 60 seconds in the past gets the expiry alert, and the key's server state stays
        // new.
        long past = System.currentTimeMillis() / 1000 - 60;
        scanned(other, TestServer.url() + "/weblogin?key=" + old.get("key").getAsString() + "&time=" + past);
        AlertDialog expired = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("二维码过期", shadowOf(expired).getMessage().toString());
        assertEquals("new", state(old).get("state").getAsString());
        expired.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());

        ScanActivity unknown = openScanner();
        long later = System.currentTimeMillis() / 1000 + 300;
        scanned(unknown, TestServer.url() + "/weblogin?key=t8-no-such-key&time=" + later);
        // The unknown key needs a server reply, so the wait is for an alert other than the expiry
        // one still recorded from before.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != expired && ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("二维码过期", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(unknown).getNextStartedActivity());

        // With the camera permission denied, the QR icon asks for it instead of opening the
        // scanner; the permission request is the only intent started.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap(home.findViewById(R.id.right_image));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
    }
}
