/*
 * Drives the sign-up and sign-in screens under Robolectric against the local ApiServer, checking
 * the stored token and the screen each flow opens next. The helpers fill fields by view id, click
 * and then drain the main looper, and poll with await until an asynchronous server answer lands.
 * captcha asks the server for a code and types back the one the server issued for PHONE. ApiServer
 * is started once for the class, and it is reset before each test together with the stored login.
 * Every test therefore begins logged out against fresh server data and seeds its own account
 * through signIn when it needs one.
 */
package com.valtaro.com.auth;

import static com.valtaro.com.Await.await;
import static com.valtaro.com.web.WebScreensTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tencent.tauth.Tencent;
import com.valtaro.com.R;
import com.valtaro.com.ui.activity.BindPhoneActivity;
import com.valtaro.com.ui.activity.LoginByCaptchaActivity;
import com.valtaro.com.ui.activity.LoginByPhoneActivity;
import com.valtaro.com.ui.activity.MainActivity;
import com.valtaro.com.ui.activity.ModifyNameWebActivity;
import com.valtaro.com.ui.activity.ModifyPasswordActivity;
import com.valtaro.com.ui.activity.RegisterActivity;
import com.valtaro.com.ui.activity.WelcomeActivity;
import com.valtaro.com.util.PrefStore;
import com.valtaro.stub.server.ApiServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** Register, log in by password or captcha, third-party login with bind phone, modify password. */
@RunWith(RobolectricTestRunner.class)
public class AuthFlowTest {
    @BeforeClass
    public static void server() {
        ApiServer.start();
    }

    private static final String PHONE = "13912345678";

    @Before
    public void setUp() {
        // Resetting the server and clearing the login before each test keeps accounts, captchas
        // and queued answers from leaking into the next test; without it loggedIn could already be
        // true at the start.
        ApiServer.reset();
        PrefStore.clearLoginInfo();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Draining the main looper runs the work the click posted, such as local validation and
        // toasts, before the caller checks anything; replies from the server still need await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for a captcha on this screen and types the one the server sent. */
    private static void captcha(Activity a) throws InterruptedException {
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.cv_get_captcha);
        // The captcha is issued asynchronously, so the code is read only once captchaFor stops
        // returning null; typing it earlier would fill in null.
        await(() -> ApiServer.captchaFor(PHONE) != null);
        type(a, R.id.et_captcha, ApiServer.captchaFor(PHONE));
    }

    /** A stored token carries the "Bearer " prefix. */
    private static boolean loggedIn() {
        // The trimmed token must be longer than the bare word, so an empty token, or one holding
        // only the prefix, counts as logged out; "Bearer abc" gives 10 characters against 6 and
        // counts as logged in.
        return PrefStore.getToken().trim().length() > "Bearer".length();
    }

    private static String toast() {
        // The looper is drained first so a toast posted by the last step has been shown before its
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in by password; returns the screen. */
    private static LoginByPhoneActivity login(String phone, String password) {
        // Every call builds a fresh login screen, so a test that logs in several times never sees
        // an earlier attempt's field contents.
        LoginByPhoneActivity a = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, password);
        click(a, R.id.bt_login);
        return a;
    }

    @Test
    public void registerWithCaptchaLogsIn() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        captcha(a);
        type(a, R.id.et_password, "abc12345");
        // The first click leaves the agreement checkbox unticked, so the screen must refuse with
        // agreement_unchecked before anything is sent; the second click, after ticking it, does
        // the real registration.
        click(a, R.id.tv_register);
        assertEquals(a.getString(R.string.agreement_unchecked), toast());
        ((CheckBox) a.findViewById(R.id.checkbox)).setChecked(true);
        click(a, R.id.tv_register);
        await(AuthFlowTest::loggedIn);
        // A newly registered account is sent to ModifyNameWebActivity rather than to the main
        // screen.
        assertEquals(ModifyNameWebActivity.class.getName(), next(a));
        // Logging out and signing in again with the same phone and password proves the account was
        // stored on the server; an existing user then lands on MainActivity.
        PrefStore.clearLoginInfo();
        LoginByPhoneActivity login = login(PHONE, "abc12345");
        await(AuthFlowTest::loggedIn);
        assertEquals(MainActivity.class.getName(), next(login));
    }

    @Test
    public void passwordLoginShowsEmptyFieldAndWrongPasswordMessages() throws Exception {
        // Seeding the account means every failure below comes from the fields or from the server's
        // answer, not from a missing user.
        ApiServer.signIn(PHONE, "abc12345");
        // Empty fields are checked locally and in order: with both fields empty the phone message
        // wins, and once a phone is given the password message appears, so toast() can be read
        // without waiting.
        LoginByPhoneActivity a = login("", "");
        assertEquals(a.getString(R.string.phone_empty), toast());
        a = login(PHONE, "");
        assertEquals(a.getString(R.string.password_empty), toast());
        a = login(PHONE, "wrong123");
        // The wrong password is refused by the server, so the test polls until that server message
        // is the latest toast instead of reading it straight away.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn());
        // answerNext replaces only the next auth/login answer with an unreadable body, so the next
        // login shows login_failed and the one after it succeeds normally.
        ApiServer.answerNext("auth/login", "oops");
        // The text is read into a local first because a is reassigned, and a lambda can only
        // capture an effectively final variable.
        String failed = a.getString(R.string.login_failed);
        a = login(PHONE, "abc12345");
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn());
        a = login(PHONE, "abc12345");
        await(AuthFlowTest::loggedIn);
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void captchaLogin() throws Exception {
        ApiServer.signIn(PHONE, "abc12345");
        LoginByCaptchaActivity a = Robolectric.buildActivity(LoginByCaptchaActivity.class).setup().get();
        captcha(a);
        click(a, R.id.bt_login);
        await(AuthFlowTest::loggedIn);
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void thirdPartyLoginBindsPhoneThenReachesMain() throws Exception {
        // The qq, wechat and sina channels are each started from a fresh WelcomeActivity with the
        // agreement ticked.
        for (int channel : new int[]{R.id.ll_qq_login, R.id.ll_wechat_login, R.id.ll_sina_login}) {
            WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            ((CheckBox) w.findViewById(R.id.checkbox)).setChecked(true);
            click(w, channel);
            if (channel == R.id.ll_wechat_login) { // WeChat answers through the app's WXEntryActivity
                // For ll_wechat_login the answer arrives as an activity the app itself asks to
                // start, so the test takes that intent and creates the named activity with it to
                // deliver the answer.
                Intent answer = shadowOf(w.getApplication()).getNextStartedActivity();
                Robolectric.buildActivity(Class.forName(answer.getComponent().getClassName()).asSubclass(Activity.class), answer).create();
            }
            // peekNextStartedActivity waits without consuming the intent, which
            // getNextStartedActivity then takes.
            await(() -> shadowOf(w).peekNextStartedActivity() != null);
            Intent bind = shadowOf(w).getNextStartedActivity();
            assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
            // Only the qq channel is followed through binding; the other two stop once they reach
            // BindPhoneActivity.
            if (channel != R.id.ll_qq_login) continue;
            assertEquals("qq", bind.getStringExtra("LOGIN_TYPE"));
            // The bind screen must receive the QQ openId as THIRD_LOGIN_CODE so the server can tie
            // the new phone to that QQ account.
            assertEquals(Tencent.openId, bind.getStringExtra("THIRD_LOGIN_CODE"));
            // Binding needs a captcha, a password and the ticked agreement before iv_login is
            // clicked, and a fresh binding leads to ModifyNameWebActivity.
            BindPhoneActivity b = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
            captcha(b);
            type(b, R.id.et_password, "abc12345");
            ((CheckBox) b.findViewById(R.id.checkbox)).setChecked(true);
            click(b, R.id.iv_login);
            await(AuthFlowTest::loggedIn);
            assertEquals(ModifyNameWebActivity.class.getName(), next(b));
            PrefStore.clearLoginInfo();
            // The original welcome screen is reused after clearing the login: now that the QQ
            // account is bound, the same click logs in and opens MainActivity.
            click(w, channel); // bound now: QQ login goes straight on
            await(AuthFlowTest::loggedIn);
            assertEquals(MainActivity.class.getName(), next(w));
        }
    }

    @Test
    public void modifiedPasswordLogsInAndOldOneNoLonger() throws Exception {
        ApiServer.signIn(PHONE, "abc12345");
        ModifyPasswordActivity a = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        captcha(a);
        type(a, R.id.et_password, "new12345");
        click(a, R.id.tv_submit);
        // The screen finishes itself only after the server accepts the change, so the test waits
        // on isFinishing before checking the success toast.
        await(a::isFinishing);
        assertEquals(a.getString(R.string.modify_password_success), toast());
        // Afterwards the old password must be refused with the server's message and leave no
        // token, while the new one logs in.
        login(PHONE, "abc12345");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn());
        login(PHONE, "new12345");
        await(AuthFlowTest::loggedIn);
    }
}
