package com.cyvivel.cloud;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.activity.login.LoginActivity;
import com.cyvivel.cloud.activity.login.LoginUserFragment;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.SharedPreferencesUtil;
import com.cyvivel.cloud.utils.net.HttpUrls;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

import stubserver.StubServer;

/**
 * One replacement server on 127.0.0.1 for the whole test run; the app's center setting points at it
 * before Constant is first read.
 * Each test calls url() first.
 */
public final class TestServer {

    private static StubServer server;

    private TestServer() {
    }

    public static synchronized String url() {
        String url = System.getProperty("cyvivel.center");
        if (url == null) {
            try {
                File data = Files.createTempDirectory("stubdata").toFile();
                server = StubServer.start(0, data);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            url = "http://127.0.0.1:" + server.port();
            System.setProperty("cyvivel.center", url);
        }
        // a new app process: the tap guard's clock starts again, so its last tap must go too
        try {
            java.lang.reflect.Field lastTap = com.cyvivel.cloud.utils.FastClickUtil.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // and so do the transfer tab's pages
        com.cyvivel.cloud.activity.home.YhlUpandDownFragment.yhlUploadFragment = null;
        com.cyvivel.cloud.activity.home.YhlUpandDownFragment.yhlDownloadedFragment = null;
        // what the user allows when the app first asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return url;
    }

    /** Runs the main looper until the app's background work (RxJava io threads) has made the condition true. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the label just before this view in its row. */
    public static String label(View v) {
        ViewGroup row = (ViewGroup) v.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(v) - 1)).getText().toString();
    }

    /** The region the user picked on the welcome screen: this machine's server. */
    public static void pickRegion() {
        String url = url();
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.put(app, "regionname", "本地节点");
        SharedPreferencesUtil.put(app, "regionip", url);
        HttpUrls.setHost(url);
        SharedPreferencesHelper.put("first-info", 1);
    }

    /** Logs in on the account tab of the login screen, as a user does; returns the intent that opens MainActivity. */
    public static Intent login(String user, String password) {
        pickRegion();
        SharedPreferencesHelper.put("Token", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginUserFragment tab = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == LoginUserFragment.class) {
                tab = (LoginUserFragment) f;
            }
        }
        View page = tab.getView();
        ((EditText) page.findViewById(R.id.et_login)).setText(user);
        ((EditText) page.findViewById(R.id.et_login_pwd)).setText(password);
        page.findViewById(R.id.btn_login).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        if (main == null || !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("login did not open the main screen");
        }
        return main;
    }
}
