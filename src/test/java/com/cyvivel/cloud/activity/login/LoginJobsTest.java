/*
 * Drives the login screen and both forgot-password screens under Robolectric against the local
 * test server, then checks what lands in shared preferences, toasts and started activities. Each
 * test first calls TestServer.url(), and open() blanks the stored session before building
 * LoginActivity. Server replies arrive asynchronously, so any check that follows a request polls
 * through TestServer.waitFor. The public static helpers do the shared work: tap clears the static
 * double-tap guard before clicking, and codeSentTo captures standard output while an action runs,
 * then pulls out the six-digit code the server printed for an address.
 */
package com.cyvivel.cloud.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.home.MainActivity;
import com.cyvivel.cloud.utils.FastClickUtil;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** Leaves no tap time behind for the next test, whose clock starts anew. */
    @After
    public void clearTapGuard() {
        resetTapGuard();
    }

    /**
     * Clears the app's 500 ms double-tap guard: it keeps its last tap time in a static field across
     * tests while the clock starts anew in each test, so a test's first tap would be dropped.
     */
    public static void resetTapGuard() {
        try {
            // The field is static, so setLong takes a null receiver. Zero puts the last tap far
            // enough in the past that the next click falls outside the guard's window.
            Field last = FastClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            // A renamed or retyped field fails the test here, rather than leaving the guard armed
            // and silently dropping taps.
            throw new AssertionError(e);
        }
    }

    /** Taps a view as a user does, not within the double-tap guard. */
    public static void tap(View v) {
        // Resetting before every click lets two taps in one test register even when the clock has
        // not moved between them.
        resetTapGuard();
        v.performClick();
    }

    /** Runs the action that makes the server send a code to the address and returns the code it printed. */
    public static String codeSentTo(String to, Runnable send) {
        // The real stream is kept so it can be restored. The replacement autoflushes, so each
        // println reaches the buffer before it is read.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            send.run();
        } finally {
            // Restored in finally, so an action that throws does not leave the rest of the run
            // writing into the buffer.
            System.setOut(out);
        }
        // Pattern.quote makes characters such as '.' or '+' in the address match literally. find()
        // takes the first match, so a line like "to X (any text): code 123456" yields "123456",
        // and if two codes go to the same address, the first one printed wins.
        Matcher m = Pattern.compile("to " + Pattern.quote(to) + " \\(.*\\): code (\\d{6})").matcher(buf.toString());
        assertTrue("no code sent to " + to, m.find());
        return m.group(1);
    }

    /**
     * Throws if the id is absent from the page or is not an EditText.
     */
    public static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    public static String toast() {
        // Null until a toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private LoginActivity open() {
        // Picks the server region first, then blanks the token, account, account id and role. A
        // login from an earlier test therefore cannot satisfy the checks made after the next
        // login.
        TestServer.pickRegion();
        SharedPreferencesHelper.put("Token", "");
        SharedPreferencesHelper.put("account", "");
        SharedPreferencesHelper.put("accountid", 0);
        SharedPreferencesHelper.put("member_role", 0);
        // setup() runs the activity through create, start and resume, so the fragments' views
        // exist when the test looks them up.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private Intent loginAndWait(LoginActivity login, View page) {
        tap(page.findViewById(R.id.btn_login));
        // peek does not consume the queued start, so the wait can poll it. getNextStartedActivity
        // then consumes it, and a later call returns null unless another start follows.
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void organisationLoginOpensTheMainScreen() {
        TestServer.url();
        LoginActivity login = open();
        View page = login.loginZzFragment.getView();
        type(page, R.id.et_zz_number, "DEMO");
        type(page, R.id.et_login, "bob");
        type(page, R.id.et_login_pwd, "Bob12345");
        Intent main = loginAndWait(login, page);
        // The organisation tab stores the account name, the id 12 and role 2 the server returned
        // for this user, plus a non-empty token. isFinishing shows the login screen closed itself.
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("bob", SharedPreferencesHelper.get("account", ""));
        assertEquals(12, (int) SharedPreferencesHelper.get("accountid", 0));
        assertEquals(2, (int) SharedPreferencesHelper.get("member_role", 0));
        assertFalse(SharedPreferencesHelper.get("Token", "").isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRejectedWithTheirMessages() {
        TestServer.url();
        LoginActivity login = open();
        View zz = login.loginZzFragment.getView();
        // These empty-field messages are read straight after each tap with no wait, so they must
        // be shown synchronously on the click. The order is organisation number, then user name,
        // then password.
        tap(zz.findViewById(R.id.btn_login));
        assertEquals("请输入组织编号", toast());
        View page = login.loginUserFragment.getView();
        tap(page.findViewById(R.id.btn_login));
        assertEquals("请输入登录用户名", toast());
        type(page, R.id.et_login, "bob");
        tap(page.findViewById(R.id.btn_login));
        assertEquals("请输入密码", toast());

        type(page, R.id.et_login_pwd, "wrong-t1");
        tap(page.findViewById(R.id.btn_login));
        // A wrong password needs a server round trip, hence the wait. Afterwards no screen was
        // started, and the token is still the empty string open() stored.
        TestServer.waitFor(() -> "用户名或密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SharedPreferencesHelper.get("Token", ""));
    }

    @Test
    public void secondFactorLoginTakesTheCodeTheServerSent() {
        TestServer.url();
        LoginActivity login = open();
        View page = login.loginUserFragment.getView();
        type(page, R.id.et_login, "carol");
        type(page, R.id.et_login_pwd, "Carol1234");
        // The tap and the wait for the second-factor row both run inside the capture, so the
        // server has printed the code before standard output is restored.
        String code = codeSentTo("13800000003", () -> {
            tap(page.findViewById(R.id.btn_login));
            TestServer.waitFor(() -> page.findViewById(R.id.ll_factor).getVisibility() == View.VISIBLE);
        });
        assertEquals("需要二次验证，验证码已发送", ((TextView) page.findViewById(R.id.tv_factor)).getText().toString());
        // A second tap with the code field still empty gives the enter-code message rather than a
        // request.
        tap(page.findViewById(R.id.btn_login));
        assertEquals("请输入验证码", toast());

        // Picks a code that cannot equal the real one: 000000 becomes 111111, and anything else
        // (say 482913) is answered with 000000.
        type(page, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(page.findViewById(R.id.btn_login));
        TestServer.waitFor(() -> "验证码错误".equals(toast()));

        type(page, R.id.et_code, code);
        Intent main = loginAndWait(login, page);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("carol", SharedPreferencesHelper.get("account", ""));
    }

    /** Opens a forgot-password screen from the account tab's 忘记密码 pop-up (rl_photo: phone, rl_from_email: mail). */
    private Intent forgotPassword(int way) {
        LoginActivity login = open();
        tap(login.loginUserFragment.getView().findViewById(R.id.tv_forget_pwd));
        // The pop-up is not reachable from the fragment, so it is taken as the application's
        // latest popup window.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(pop.getContentView().findViewById(way));
        // Returns the intent the pop-up row started without running it, so callers build the next
        // screen from it with whatever extras it carries.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void forgotPasswordByPhoneResetsItWithTheServersCode() {
        TestServer.url();
        Intent next = forgotPassword(R.id.rl_photo);
        LoginPhoneVerificationActivity reset = Robolectric.buildActivity(LoginPhoneVerificationActivity.class, next).setup().get();
        View page = reset.getWindow().getDecorView();
        View send = reset.findViewById(R.id.btn_code);
        // Before any request, an empty phone number and then a too-short one are rejected, each
        // with its own message.
        tap(send);
        assertEquals("请输入手机号", toast());
        type(page, R.id.et_phone, "1380000");
        tap(send);
        assertEquals(reset.getString(R.string.phone_illegal), toast());

        type(page, R.id.et_phone, "13800000001");
        String code = codeSentTo("13800000001", () -> {
            tap(send);
            TestServer.waitFor(() -> "验证码已发送".equals(toast()));
        });
        TextView tips = reset.findViewById(R.id.tv_info);
        // Waits until the hint holds the password rule before filling in the form.
        TestServer.waitFor(() -> tips.getText().toString().equals("8-16位，须含大小写字母和数字"));
        type(page, R.id.et_code, code);
        type(page, R.id.et_login_pwd, "Alice5678");
        tap(reset.findViewById(R.id.btn_next));
        // The reset screen finishing is the sign that the server accepted the code and the new
        // password.
        TestServer.waitFor(reset::isFinishing);
        assertEquals("密码修改成功", toast());
        onlyTheNewPasswordLogsIn("Alice5678");
    }

    /** After a reset alice's first password is refused and the new one opens the main screen. */
    private void onlyTheNewPasswordLogsIn(String password) {
        LoginActivity login = open();
        View page = login.loginUserFragment.getView();
        type(page, R.id.et_login, "alice");
        // The first password is tried first and must be refused; only then is the new one
        // accepted.
        type(page, R.id.et_login_pwd, "Alice1234");
        tap(page.findViewById(R.id.btn_login));
        TestServer.waitFor(() -> "用户名或密码错误".equals(toast()));
        type(page, R.id.et_login_pwd, password);
        assertEquals(MainActivity.class.getName(), loginAndWait(login, page).getComponent().getClassName());
    }

    @Test
    public void forgotPasswordByMailNeedsTheRightCode() {
        TestServer.url();
        Intent next = forgotPassword(R.id.rl_from_email);
        LoginMailVerificationActivity reset = Robolectric.buildActivity(LoginMailVerificationActivity.class, next).setup().get();
        View page = reset.getWindow().getDecorView();
        tap(reset.findViewById(R.id.btn_code));
        assertEquals("请输入邮箱", toast());
        type(page, R.id.et_email, "alice@demo.example");
        String code = codeSentTo("alice@demo.example", () -> {
            tap(reset.findViewById(R.id.btn_code));
            TestServer.waitFor(() -> "验证码已发送".equals(toast()));
        });
        type(page, R.id.et_login_pwd, "Alice2468");
        // A wrong code keeps the mail reset screen open. The right code then closes it with the
        // success message.
        type(page, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(reset.findViewById(R.id.btn_next));
        TestServer.waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(reset.isFinishing());

        type(page, R.id.et_code, code);
        tap(reset.findViewById(R.id.btn_next));
        TestServer.waitFor(reset::isFinishing);
        assertEquals("密码修改成功", toast());
        onlyTheNewPasswordLogsIn("Alice2468");
    }
}
