/*
 * Registers an organisation end to end against the test server and checks the validation of both
 * registration steps. The first test goes through welcome, step one (account, email, phone,
 * password, SMS code), step two (organisation details), the success screen and the login screen,
 * then logs the new admin in. Each hop builds the next activity from the intent the previous
 * screen started. The second test taps next with the fields filled one at a time, expecting a
 * toast naming the first empty field, then format errors for email and phone.
 */
package com.cyvivel.cloud.activity.centralnode;

import static com.cyvivel.cloud.activity.login.LoginJobsTest.codeSentTo;
import static com.cyvivel.cloud.activity.login.LoginJobsTest.tap;
import static com.cyvivel.cloud.activity.login.LoginJobsTest.toast;
import static com.cyvivel.cloud.activity.login.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cyvivel.cloud.R;
import com.cyvivel.cloud.TestServer;
import com.cyvivel.cloud.activity.WelcomeActivity;
import com.cyvivel.cloud.activity.login.LoginActivity;
import com.cyvivel.cloud.activity.login.LoginJobsTest;
import com.cyvivel.cloud.activity.login.LoginSuccessfulActivity;
import com.cyvivel.cloud.utils.SharedPreferencesHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    /** Leaves no tap time behind for the next test, whose clock starts anew. */
    @After
    public void clearTapGuard() {
        LoginJobsTest.resetTapGuard();
    }

    @Test
    public void aNewOrganisationIsRegisteredInTwoStepsAndItsAdminLogsIn() {
        TestServer.pickRegion();
        SharedPreferencesHelper.put("Token", "");
        SharedPreferencesHelper.put("sphone", false);
        SharedPreferencesHelper.put("semail", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View regit = welcome.findViewById(R.id.btn_regit);
        // The test waits for the button to accept clicks rather than tapping it at once.
        TestServer.waitFor(regit::isClickable);
        tap(regit);
        RegisterActivity step1 = Robolectric.buildActivity(RegisterActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        View form = step1.getWindow().getDecorView();
        type(form, R.id.et_login, "t1admin");
        type(form, R.id.et_email, "t1admin@t1.example");
        type(form, R.id.et_phone, "13900000101");
        type(form, R.id.et_login_pwd, "T1pass1234");
        // codeSentTo runs the lambda for this number, and the string it returns is typed in as the
        // SMS code. Waiting for the sent toast keeps the lambda from returning before the request
        // is answered.
        String code = codeSentTo("13900000101", () -> {
            tap(step1.findViewById(R.id.btn_code));
            TestServer.waitFor(() -> "验证码已发送".equals(toast()));
        });
        // A visible countdown shows the code request was accepted.
        assertEquals(View.VISIBLE, step1.findViewById(R.id.tvCountDown).getVisibility());
        type(form, R.id.et_code, code);
        tap(step1.findViewById(R.id.btn_next));
        // peek rather than get, so the intent stays queued for the buildActivity call below.
        TestServer.waitFor(() -> shadowOf(step1).peekNextStartedActivity() != null);

        RegisterNextActivity step2 = Robolectric.buildActivity(RegisterNextActivity.class, shadowOf(step1).getNextStartedActivity()).setup().get();
        View org = step2.getWindow().getDecorView();
        type(org, R.id.et_zz_name, "T1 测试组织");
        type(org, R.id.et_zz_number, "T1ORG");
        type(org, R.id.et_zz_user, "赵一");
        type(org, R.id.et_zz_email, "office@t1.example");
        type(org, R.id.et_zz_phone, "13900000102");
        tap(step2.findViewById(R.id.btn_register));
        TestServer.waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        Intent done = shadowOf(step2).getNextStartedActivity();
        assertEquals(LoginSuccessfulActivity.class.getName(), done.getComponent().getClassName());
        LoginSuccessfulActivity success = Robolectric.buildActivity(LoginSuccessfulActivity.class, done).setup().get();
        tap(success.findViewById(R.id.btn_login));
        assertEquals(LoginActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // Each screen finishes once it has handed on to the next.
        assertTrue(step1.isFinishing() && step2.isFinishing() && success.isFinishing());

        // The login below taps again straight away; clearing the guard keeps that tap from being
        // dropped as too soon after the last one.
        LoginJobsTest.resetTapGuard();
        TestServer.login("t1admin", "T1pass1234");
        assertEquals("t1admin", SharedPreferencesHelper.get("account", ""));
    }

    @Test
    public void bothStepsNameTheFirstMissingFieldAndStepOneChecksFormats() {
        TestServer.pickRegion();
        RegisterActivity step1 = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View form = step1.getWindow().getDecorView();
        View next = step1.findViewById(R.id.btn_next);
        // Pairs of the expected prompt and the value to type next; the email 't1-no-mail' and
        // phone '12345' are malformed, so the format checks after the loop have something to
        // reject.
        String[][] fields = {{"请输入登录用户名", "t1user"}, {"请输入邮箱", "t1-no-mail"}, {"请输入手机号", "12345"},
                {"请输入验证码", "123456"}, {"请输入密码", "T1pass1234"}};
        int[] ids = {R.id.et_login, R.id.et_email, R.id.et_phone, R.id.et_code, R.id.et_login_pwd};
        // Each pass taps next while field i is still empty, expects that field's prompt, then
        // fills it, which proves the fields are checked in this order.
        for (int i = 0; i < ids.length; i++) {
            tap(next);
            assertEquals(fields[i][0], toast());
            type(form, ids[i], fields[i][1]);
        }
        tap(next);
        assertEquals("邮箱不符合规则", toast());
        type(form, R.id.et_email, "t1user@t1.example");
        tap(next);
        assertEquals(step1.getString(R.string.phone_illegal), toast());
        // With sphone set to true, tapping the code button with the invalid 12345 still gives
        // phone_illegal and leaves the button visible, unlike the first test where the countdown
        // appears.
        SharedPreferencesHelper.put("sphone", true);
        tap(step1.findViewById(R.id.btn_code));
        assertEquals(step1.getString(R.string.phone_illegal), toast());
        assertEquals(View.VISIBLE, step1.findViewById(R.id.btn_code).getVisibility());

        // An empty intent is enough to open step two; with nothing typed the first missing field
        // reported is the organisation name.
        RegisterNextActivity step2 = Robolectric.buildActivity(RegisterNextActivity.class, new Intent()).setup().get();
        tap(step2.findViewById(R.id.btn_register));
        assertEquals("请输入组织名称", toast());
    }
}
