/*
 * Checks the account rules under Robolectric against a local BackendServer: phone validation and
 * masking, password strength, the login button and agreement checks, server error toasts, the
 * forced-logout notice and the upgrade screen's code countdown. Each test starts a fresh server,
 * sets up ARouter through Routes and stores the agreement flag as accepted, so the consent dialog
 * only appears where a test clears that flag. Screens open through helpers shared with
 * AccountJobsTest, and taps go through Routes.click so the main looper runs after each one. RxJava
 * hooks are reset after every test because one test swaps in a TestScheduler.
 */
package com.ys7.enterprise.account;

import static com.ys7.enterprise.TestSupport.find;
import static com.ys7.enterprise.TestSupport.waitUntil;
import static com.ys7.enterprise.account.AccountJobsTest.fill;
import static com.ys7.enterprise.account.AccountJobsTest.openLogin;
import static com.ys7.enterprise.account.AccountJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ys7.enterprise.R;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.account.ui.AccountUpgradeActivity;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.util.CheckPasswordLevelUtils;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.http.response.app.LoginRecord;
import com.ys7.enterprise.tools.JSONUtil;
import com.ys7.enterprise.tools.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import server.BackendServer;

/** The rules the account jobs rest on: phone, password and code checks, the countdown, error answers. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    /**
     * The local backend for one test; its state holds users, passwords, tokens and availability,
     * and it records the requests it receives.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Installs ARouter with the recording pretreatment service and empties the navigation
        // record left by an earlier test.
        Routes.setUp();
        // Marks the user agreement as accepted so the login screen opens without a consent dialog;
        // theAgreementIsAskedUntilAgreed overwrites this with false.
        SPUtil.put("KEY_AGREE_SUGGESTS", Boolean.valueOf(true));
    }

    @After
    public void tearDown() {
        // Removes the computation scheduler handler set by the countdown test, so later tests get
        // the real scheduler.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void phoneNumbersAreCheckedAndMasked() {
        // The first three and last four digits stay: 13812345678 becomes 138****5678, and null
        // gives an empty string.
        assertEquals("138****5678", PhoneUtil.maskPhone("13812345678"));
        assertEquals("", PhoneUtil.maskPhone(null));
        assertTrue(PhoneUtil.isValidPhone("13812345678"));
        // Ten digits fail the length check, and a leading 2 fails a different check; each refusal
        // leaves its own toast, which shows which check refused the number.
        assertFalse(PhoneUtil.isValidPhone("1381234567"));
        assertEquals("手机号应为11位数", ShadowToast.getTextOfLatestToast());
        assertFalse(PhoneUtil.isValidPhone("23812345678"));
        assertEquals("请填入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Eleven characters with a letter in them are refused as well; no toast is checked for
        // this case.
        assertFalse(PhoneUtil.isValidPhone("1381234567a"));
    }

    @Test
    public void passwordsNeedEightToSixteenOfTwoKinds() {
        // Letters with digits and letters with an underscore both pass; eight letters alone (one
        // kind), three characters and seventeen characters all fail.
        assertTrue(CheckPasswordLevelUtils.isPasswordLevelValid("abc12345"));
        assertTrue(CheckPasswordLevelUtils.isPasswordLevelValid("abc_defg"));
        assertFalse(CheckPasswordLevelUtils.isPasswordLevelValid("abcdefgh"));
        assertFalse(CheckPasswordLevelUtils.isPasswordLevelValid("ab1"));
        assertFalse(CheckPasswordLevelUtils.isPasswordLevelValid("abc1234567890abcd"));
    }

    @Test
    public void loginNeedsBothFieldsTheAgreementAndTheRightPassword() throws Exception {
        Routes.addUser(server, "13800001111", "abc12345");
        LoginActivity login = openLogin();
        View button = login.findViewById(R.id.btnLogin);
        ((EditText) login.findViewById(R.id.etUsername)).setText("13800001111");
        // With no password yet the button stays disabled. After the second tap the box is
        // unticked, so the login tap below is refused with the agreement toast, and the single
        // request counted later shows that no request went out.
        Routes.click(login.findViewById(R.id.checkBox));
        assertFalse(button.isEnabled());
        Routes.click(login.findViewById(R.id.checkBox));
        ((EditText) login.findViewById(R.id.etPassword)).setText("wrong123");
        Routes.click(button);
        assertEquals("请阅读并勾选协议", ShadowToast.getTextOfLatestToast());

        Routes.click(login.findViewById(R.id.checkBox));
        Routes.click(button);
        // Once the box is ticked, the wrong password reaches the server exactly once and comes
        // back as an error dialog, and no navigation to the main tab screen is recorded.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "用户名或密码错误") != null);
        assertEquals(1, server.requests("/api/user/app/login").size());
        assertNull(Routes.find("/mclient/MainTabActivity"));
    }

    @Test
    public void anUnreachableServerIsToldAsAToast() throws Exception {
        // The server answers as unavailable, and the failed login shows a toast carrying status
        // 503.
        server.state.unavailable = true;
        LoginActivity login = openLogin();
        fill(login, "13800001111", "abc12345");
        Routes.click(login.findViewById(R.id.btnLogin));
        waitUntil(() -> "服务器异常(503)".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAgreementIsAskedUntilAgreed() throws Exception {
        // With the agreement not yet accepted, opening the login screen shows the consent dialog;
        // tapping agree closes it and stores the flag as true.
        SPUtil.put("KEY_AGREE_SUGGESTS", Boolean.valueOf(false));
        openLogin();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(dialog, "同意");
        assertFalse(dialog.isShowing());
        assertTrue(SPUtil.getBoolean("KEY_AGREE_SUGGESTS", false));
    }

    @Test
    public void aForcedLogoutOpensLoginWithItsNotice() throws Exception {
        // A login record carrying another token is handed to the login service, which asks for the
        // login screen; Routes.to waits for that navigation, and open builds LoginActivity from
        // its extras, which show the notice dialog.
        LoginRecord record = JSONUtil.fromJson("{\"token\":\"other\"}", LoginRecord.class);
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin("", record);
        Routes.open(LoginActivity.class, Routes.to("/account/LoginActivity"));
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下线通知"));
    }

    @Test
    public void aRefusedCodeRequestCanBeMadeAgain() throws Exception {
        Routes.addUser(server, "13800001111", "abc12345");
        // The number already belongs to a user, so asking for a code shows the account-exists view
        // and the code button stays enabled.
        AccountUpgradeActivity screen = Robolectric.buildActivity(AccountUpgradeActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etPhone)).setText("13800001111");
        Routes.click(screen.findViewById(R.id.tvGetCode));
        waitUntil(() -> screen.findViewById(R.id.llAccountExist).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.tvGetCode).isEnabled());
    }

    @Test
    public void theCodeCountsDownNinetySecondsAndTheServerAnswersAreShown() throws Exception {
        // The TestScheduler replaces the computation scheduler, so the countdown moves only when
        // the test moves this clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Routes.addUser(server, "13800001111", "abc12345");
        AccountUpgradeActivity screen = Robolectric.buildActivity(AccountUpgradeActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.etPhone);
        View getCode = screen.findViewById(R.id.tvGetCode);

        phone.setText("13800001111");
        Routes.click(getCode);
        waitUntil(() -> screen.findViewById(R.id.llAccountExist).getVisibility() == View.VISIBLE);

        // A new number does get a code. triggerActions runs the first tick, which leaves 89
        // seconds showing and the button disabled; advancing 90 seconds ends the count and enables
        // the button again.
        phone.setText("13900002222");
        Routes.click(getCode);
        waitUntil(() -> {
            clock.triggerActions();
            return "89秒后重新获取".equals(text(screen, R.id.tvGetCode));
        });
        assertFalse(getCode.isEnabled());
        clock.advanceTimeBy(90, TimeUnit.SECONDS);
        waitUntil(() -> "重新获取".equals(text(screen, R.id.tvGetCode)));
        assertTrue(getCode.isEnabled());

        ((EditText) screen.findViewById(R.id.etPassword)).setText("abcdefgh");
        ((EditText) screen.findViewById(R.id.etCode)).setText("x");
        // An eight-letter password fails the strength rule on register and shows the rule's toast;
        // with a valid password, the code "x" reaches the server and brings up the wrong-code
        // view.
        Routes.click(screen.findViewById(R.id.btnRegister));
        assertEquals("密码需为8-16位，且至少包含字母、数字、符号中的两种", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.etPassword)).setText("abc12345");
        Routes.click(screen.findViewById(R.id.btnRegister));
        waitUntil(() -> screen.findViewById(R.id.tvCodeWrong).getVisibility() == View.VISIBLE);
        // Only the user added at the start exists, so the refused code registered no one.
        assertTrue(server.state.users.size() == 1);
    }
}
