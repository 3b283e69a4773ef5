/*
 * Drives first launch under Robolectric: with the first-run flag at 0 and no token, the welcome
 * screen forwards to the guide pages and finishes. Skipping the guide sets the flag to 1 and
 * returns to welcome. A second welcome, with the phone-state and storage permissions denied, gets
 * an all-denied permission result, and confirming the dialog it shows must open the app's system
 * settings page. Shared preferences carry the state between screens, so the puts come before the
 * first activity is built.
 */
package com.cyvivel.cloud.activity;

import static com.cyvivel.cloud.activity.login.LoginJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.login.GuidepageActivity;
import com.cyvivel.cloud.activity.login.LoginJobsTest;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest {

    /** Leaves no tap time behind for the next test, whose clock starts anew. */
    @After
    public void clearTapGuard() {
        LoginJobsTest.resetTapGuard();
    }

    @Test
    public void firstRunShowsTheGuideAndRefusedPermissionsOfferTheSettings() {
        TestServer.url();
        SharedPreferencesHelper.put("first-info", 0);
        SharedPreferencesHelper.put("Token", "");
        // setup() takes the activity through create, start and resume, so the redirect is already
        // recorded when get() returns.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent guide = shadowOf(welcome).getNextStartedActivity();
        assertEquals(GuidepageActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        GuidepageActivity pages = Robolectric.buildActivity(GuidepageActivity.class, guide).setup().get();
        tap(pages.findViewById(R.id.tv_jump));
        assertEquals(1, (int) SharedPreferencesHelper.get("first-info", 0));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pages.isFinishing());

        // the user refuses the permissions the welcome screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        // One entry per requested permission, so the array matches however many permissions the
        // screen asked for.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The callback is called directly, since Robolectric does not answer a permission request
        // by itself.
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(welcome).getNextStartedActivity().getAction());
    }
}
