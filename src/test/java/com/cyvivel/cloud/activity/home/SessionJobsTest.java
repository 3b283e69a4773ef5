/*
 * Checks session handling across the welcome and main screens: a stored login skips straight to
 * the main screen, a token the server rejects is wiped and sends the app back to the welcome
 * screen, and logging out does the same. Screens are built with Robolectric and their started
 * intents read from their shadows. The tap guard is reset after every test, and also before the
 * tests that log in, so no tap time carries over.
 */
package com.cyvivel.cloud.activity.home;

import static com.cyvivel.cloud.activity.login.LoginJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.login.LoginJobsTest;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;
import com.cyvivel.cloud.utils.net.HttpModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /** Leaves no tap time behind for the next test, whose clock starts anew. */
    @After
    public void clearTapGuard() {
        LoginJobsTest.resetTapGuard();
    }

    /** The last screen the activity started. */
    private static String lastStarted(Activity act) {
        // Drains the queue of started intents and keeps the last one; returns null when nothing
        // was started.
        Intent last = null;
        for (Intent i; (i = shadowOf(act).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last == null ? null : last.getComponent().getClassName();
    }

    @Test
    public void aStoredSessionOpensTheMainScreenWhichReadsTheSharePolicy() {
        TestServer.url();
        LoginJobsTest.resetTapGuard();
        TestServer.login("alice", "Alice1234");
        // Set to false first so the wait below proves the main screen fetched the policy and
        // stored true.
        SharedPreferencesHelper.put("isallow", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent main = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TestServer.waitFor(() -> SharedPreferencesHelper.get("isallow", false));
        // The default here is true, so this passes only when false was stored.
        assertFalse(SharedPreferencesHelper.get("isonly", true));
        assertFalse(home.isFinishing());
    }

    @Test
    public void aBadTokenIsClearedAndTheAppReturnsToTheWelcomeScreen() {
        TestServer.pickRegion();
        // No login: a token the server does not know is stored directly.
        SharedPreferencesHelper.put("Token", "t1-no-such-token");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.waitFor(home::isFinishing);
        // The default "x" would come back if the key were absent, so an empty result means the
        // token was stored as empty.
        assertEquals("", SharedPreferencesHelper.get("Token", "x"));
        assertEquals(WelcomeActivity.class.getName(), lastStarted(home));

        // back on the welcome screen, which now stays there for a new login
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With the token cleared, the welcome screen starts nothing and stays open.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndReturnsToTheWelcomeScreen() throws Exception {
        TestServer.url();
        LoginJobsTest.resetTapGuard();
        Intent main = TestServer.login("bob", "Bob12345");
        // Kept so the server can be asked about this token after logout.
        String token = SharedPreferencesHelper.get("Token", "");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // rl_image5 opens the tab holding yhlmyFragment, whose exit button logs out.
        tap(home.findViewById(R.id.rl_image5));
        TestServer.waitFor(() -> home.yhlmyFragment != null && home.yhlmyFragment.isAdded());
        tap(home.yhlmyFragment.getView().findViewById(R.id.button_exit));
        TestServer.waitFor(home::isFinishing);
        assertEquals("", SharedPreferencesHelper.get("Token", "x"));
        assertEquals(WelcomeActivity.class.getName(), lastStarted(home));

        // The old token is put back only for the share call, and finally clears it again so no
        // later test starts with it.
        SharedPreferencesHelper.put("Token", token);
        try {
            assertTrue(HttpModel.isShare().contains("42014"));
        } finally {
            SharedPreferencesHelper.put("Token", "");
        }
    }
}
