/*
 * Robolectric test of the app lock: a password stored under "Pws" in the "psw" preferences makes
 * LoginActivity queue LockPwdActivity with action ACTION_CHECK. The lock screen is built from that
 * Intent and checks input as soon as the text changes, with no submit tap. The same LoginActivity
 * controller is then paused and resumed to show that a resume asks again only after
 * ACTION_SCREEN_OFF has been broadcast and the main looper has run its receiver.
 */
package com.cyvivel.cloud.activity.pwdlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {

    @Test
    public void theAppLockAsksForItsPasswordAfterAStartAndAfterTheScreenWentOff() {
        TestServer.pickRegion();
        // commit() writes synchronously, so the password is stored before LoginActivity is set up.
        RuntimeEnvironment.getApplication().getSharedPreferences("psw", 0).edit().putString("Pws", "1357").commit();
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        Intent check = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(LockPwdActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("ACTION_CHECK", check.getAction());

        LockPwdActivity lock = Robolectric.buildActivity(LockPwdActivity.class, check).setup().get();
        EditText pwd = lock.findViewById(R.id.mima);
        // Setting the text alone triggers the check; a wrong value shows the error in showerror
        // and leaves the screen open.
        pwd.setText("2468");
        assertEquals("密码错误，请重新输入", ((TextView) lock.findViewById(R.id.showerror)).getText().toString());
        assertFalse(lock.isFinishing());
        pwd.setText("1357");
        // The matching value finishes the lock screen without any button.
        assertTrue(lock.isFinishing());

        // unlocked: coming back asks nothing until the screen goes off
        screen.pause().resume();
        // Right after unlocking, a pause and resume queue no new activity.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        screen.pause();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // The broadcast is delivered through the main looper, so it is idled before resume;
        // otherwise the receiver has not run yet and no lock Intent is queued.
        shadowOf(Looper.getMainLooper()).idle();
        screen.resume();
        assertEquals(LockPwdActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
