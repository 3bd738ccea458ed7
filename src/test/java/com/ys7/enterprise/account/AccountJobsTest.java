/*
 * Runs the account flows through their real screens against a local BackendServer: login,
 * new-terminal SMS check, registration, phone and nickname changes, privacy screens, terminal
 * protection, logout and two bottom dialogs. setUp starts the server through
 * TestSupport.startServer, calls Routes.setUp and stores the consent flag; tearDown stops the
 * server. Navigation is followed with Routes.to, which gives the ARouter postcard of a path, and
 * Routes.open, which builds a screen from such a postcard. Results are checked both in the app and
 * in server.state, which holds SMS codes, users, sessions, terminals and push registrations.
 */
package com.ys7.enterprise.account;

import static com.ys7.enterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ys7.enterprise.R;
import com.ys7.enterprise.TestSupport;
import com.ys7.enterprise.account.ui.AlterPhoneActivity;
import com.ys7.enterprise.account.ui.AlterPhoneCheckSmsActivity;
import com.ys7.enterprise.account.ui.LoginActivity;
import com.ys7.enterprise.account.ui.ModifyNicknameActivity;
import com.ys7.enterprise.account.ui.PrivateSettingsActivity;
import com.ys7.enterprise.account.ui.SystemPermissionActivity;
import com.ys7.enterprise.account.ui.TerminalAddSmsActivity;
import com.ys7.enterprise.account.ui.TerminalAlterSmsActivity;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.tools.SPUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** The account jobs through their screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Started anew for each test in setUp; tests read the state it records.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        Routes.setUp();
        // The consent flag is stored up front, as agreeing in the welcome chain would.
        SPUtil.put("KEY_AGREE_SUGGESTS", Boolean.valueOf(true));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The login screen as the program opens it, through the login route service. */
    static LoginActivity openLogin() throws Exception {
        // The login route service is asked for the login screen first, the way the program gets
        // there; the resulting postcard is then opened.
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
        return Routes.open(LoginActivity.class, Routes.to("/account/LoginActivity"));
    }

    static void fill(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.etUsername)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // The checkbox is ticked too; the login test expects the button enabled once phone,
        // password and tick are in place.
        Routes.click(login.findViewById(R.id.checkBox));
    }

    @Test
    public void logInStoresTheSessionAndGoesToTheMainTab() throws Exception {
        // addUser returns the server's id for the new account, which later forms the push
        // registration key.
        String id = Routes.addUser(server, "13800001111", "abc12345");
        LoginActivity login = openLogin();
        fill(login, "13800001111", "abc12345");
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        Routes.click(login.findViewById(R.id.btnLogin));

        // MainTabActivity is another part's screen: the navigation is seen as ARouter's postcard.
        Postcard main = Routes.to("/mclient/MainTabActivity");
        // The main tab must be opened with EXTRA_IS_LOGIN true.
        assertTrue(main.getExtras().getBoolean("EXTRA_IS_LOGIN"));
        // The token the server issued must be the one HttpCache now holds.
        assertEquals(server.state.token, HttpCache.getInstance().getToken());
        assertTrue(AppManager.isLogin());
        waitUntil(() -> "13800001111".equals(UserData.getUser().mobile));
        // push registers with the user and session of the login's cookies
        String key = id + "/" + com.ys7.enterprise.core.util.HardwareUtil.getHardwareCodeFromware();
        waitUntil(() -> server.state.pushRegistrations.containsKey(key));
        // The push registration must carry the server's own session id as loginSessionId.
        assertEquals(server.state.sessionId, server.state.pushRegistrations.get(key).get("loginSessionId").getAsString());
    }

    @Test
    public void aNewTerminalIsConfirmedBySmsAndTheLoginGoesOn() throws Exception {
        String id = Routes.addUser(server, "13800001111", "abc12345");
        // With terminal protection on for this user, login stops at the new-terminal SMS screen
        // instead of going to the main tab.
        server.state.terminalProtection.put(id, true);
        LoginActivity login = openLogin();
        fill(login, "13800001111", "abc12345");
        Routes.click(login.findViewById(R.id.btnLogin));

        TerminalAddSmsActivity sms = Routes.open(TerminalAddSmsActivity.class, Routes.to("/account/TerminalAddSmsActivity"));
        // The tip masks the middle four digits: 13800001111 becomes 138****1111.
        assertEquals("验证码将发送至138****1111，确认在本机登录", text(sms, R.id.tvTargetTip));
        Routes.click(sms.findViewById(R.id.tvSendCode));
        // The server records codes under purpose and phone, here "terminal:13800001111".
        waitUntil(() -> server.state.smsCodes.containsKey("terminal:13800001111"));
        ((EditText) sms.findViewById(R.id.etSmsCode)).setText(server.state.smsCodes.get("terminal:13800001111"));

        // Entering the code alone must finish the check and go on to the main tab, with no further
        // click.
        Routes.to("/mclient/MainTabActivity");
        assertTrue(sms.isFinishing());
        // The server must now list exactly one terminal for the user.
        assertEquals(1, server.state.terminals.get(id).size());
    }

    @Test
    public void registerWithTheSmsCodeThenLogsIn() throws Exception {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.etUsername)).setText("13900002222");
        // The phone typed on the login screen carries over to the register screen, as the next
        // assertion checks.
        Routes.click(login.findViewById(R.id.tvRegister));
        com.ys7.enterprise.account.ui.AccountUpgradeActivity register = Routes.open(
                com.ys7.enterprise.account.ui.AccountUpgradeActivity.class, Routes.to("/account/AccountUpgradeActivity"));
        assertEquals("13900002222", text(register, R.id.etPhone));

        Routes.click(register.findViewById(R.id.tvGetCode));
        waitUntil(() -> server.state.smsCodes.containsKey("register:13900002222"));
        ((EditText) register.findViewById(R.id.etPassword)).setText("abc12345");
        ((EditText) register.findViewById(R.id.etCode)).setText(server.state.smsCodes.get("register:13900002222"));
        Routes.click(register.findViewById(R.id.btnRegister));

        // After registering, the flow goes to the main tab, shows a toast and fills the login
        // screen's username with the new number.
        Routes.to("/mclient/MainTabActivity");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900002222", text(login, R.id.etUsername));
    }

    @Test
    public void changeThePhoneNumberWithTheCodeSentToIt() throws Exception {
        Routes.signIn(server, "13800001111");
        // The change screen is navigated to directly, and Routes.open builds it from that
        // postcard.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/account/AlterPhoneActivity").navigation();
        AlterPhoneActivity alter = Routes.open(AlterPhoneActivity.class, Routes.to("/account/AlterPhoneActivity"));
        ((EditText) alter.findViewById(R.id.etPhone)).setText("13800001111");
        Routes.click(alter.findViewById(R.id.btnNextStep));
        // Entering the current number is refused with a toast and no navigation, so the same
        // screen takes the second try.
        assertEquals("待修改手机号与原手机号一致未变更", ShadowToast.getTextOfLatestToast());
        ((EditText) alter.findViewById(R.id.etPhone)).setText("13700003333");
        Routes.click(alter.findViewById(R.id.btnNextStep));

        AlterPhoneCheckSmsActivity check = Routes.open(AlterPhoneCheckSmsActivity.class, Routes.to("/account/AlterPhoneCheckSmsActivity"));
        // Same masking as on the terminal screen: 13700003333 becomes 137****3333.
        assertEquals("验证码已发送至137****3333", text(check, R.id.tvTargetTip));
        waitUntil(() -> server.state.smsCodes.containsKey("phone:13700003333"));
        ((EditText) check.findViewById(R.id.etSmsCode)).setText(server.state.smsCodes.get("phone:13700003333"));

        // Filling in the code finishes the check screen by itself; the app's user record, the
        // server's stored mobile and the first screen are then all expected updated.
        waitUntil(check::isFinishing);
        assertEquals("13700003333", UserData.getUser().mobile);
        assertEquals("13700003333", server.state.users.get(server.state.sessionUser).get("mobile").getAsString());
        assertTrue(alter.isFinishing());
    }

    @Test
    public void theNewNumberCanAskForAnotherCode() throws Exception {
        Routes.signIn(server, "13800001111");
        Intent intent = new Intent().putExtra("EXTRA_PHONE_NUMBER", "13700003333");
        AlterPhoneCheckSmsActivity check = Robolectric.buildActivity(AlterPhoneCheckSmsActivity.class, intent).setup().get();
        // Opened with only the new number in its intent, the screen still shows the send-code
        // control, so another code can be asked for.
        assertTrue(check.findViewById(R.id.tvSendCode).isShown());
    }

    @Test
    public void changeTheNickname() throws Exception {
        Routes.signIn(server, "13800001111");
        ModifyNicknameActivity screen = Robolectric.buildActivity(ModifyNicknameActivity.class).setup().get();
        EditText name = screen.findViewById(R.id.etName);
        // The signed-in user's nickname is "old", and the screen loads it into the field.
        assertEquals("old", name.getText().toString());
        name.setText("新");
        // A single character leaves the save button disabled.
        assertFalse(screen.findViewById(R.id.btnNext).isEnabled());
        name.getText().append("名");
        // The appended "?" is dropped by the field, so the text stays "新名".
        name.getText().append("?");
        assertEquals("新名", name.getText().toString());
        Routes.click(screen.findViewById(R.id.btnNext));

        waitUntil(screen::isFinishing);
        // The screen finishes with result code 1.
        assertEquals(1, shadowOf(screen).getResultCode());
        assertEquals("新名", UserData.getUser().nickName);
        assertEquals("新名", server.state.users.get(server.state.sessionUser).get("nickName").getAsString());
    }

    @Test
    public void privacySettingsOpenThePermissionListAndThePolicies() throws Exception {
        // Opened without signing in.
        PrivateSettingsActivity settings = Robolectric.buildActivity(PrivateSettingsActivity.class).setup().get();
        assertEquals("示例应用服务协议", text(settings, R.id.title_server));
        Routes.click(settings.findViewById(R.id.rl_smart_server));
        // The service agreement row opens the web screen with the URL from PackageConfigUtil.
        assertEquals(PackageConfigUtil.getServiceProtocol(), Routes.to("/hybrid/YsWebActivity").getExtras().getString("URL"));

        Routes.click(settings.findViewById(R.id.rl_system_permission));
        // The permission list opens by a plain Intent rather than a route, so the intent is taken
        // from the shadow and the screen is built by hand.
        Intent next = shadowOf(settings).getNextStartedActivity();
        SystemPermissionActivity list = Robolectric.buildActivity(SystemPermissionActivity.class, next).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        assertEquals(5, recycler.getAdapter().getItemCount());
        // Measuring and laying out in a fixed 1000x2000 box makes the RecyclerView create its
        // child views; before that getChildAt returns null.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 2000);
        assertEquals("相机", ((TextView) recycler.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("去开启", ((TextView) recycler.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void switchTerminalProtectionBySms() throws Exception {
        Routes.signIn(server, "13800001111");
        // With EXTRA_STATUS 1 the flow must end with protection on, as the final check asserts.
        Intent intent = new Intent().putExtra("EXTRA_STATUS", 1);
        TerminalAlterSmsActivity screen = Robolectric.buildActivity(TerminalAlterSmsActivity.class, intent).setup().get();
        Routes.click(screen.findViewById(R.id.tvSendCode));
        // The code for this switch is recorded under "switch:13800001111".
        waitUntil(() -> server.state.smsCodes.containsKey("switch:13800001111"));
        ((EditText) screen.findViewById(R.id.etSmsCode)).setText(server.state.smsCodes.get("switch:13800001111"));

        waitUntil(screen::isFinishing);
        assertTrue(server.state.terminalProtection.get(server.state.sessionUser));
    }

    @Test
    public void logOutClearsTheUserAndOpensLogin() throws Exception {
        Routes.signIn(server, "13800001111");
        // logout must lead to the login route, and Routes.to checks for its postcard.
        AppManager.logout();
        Routes.to("/account/LoginActivity");
        assertFalse(AppManager.isLogin());
        // After logout the user record is still there, but its mobile is null.
        assertEquals(null, UserData.getUser().mobile);
    }

    @Test
    public void theBottomDialogsAnswerTheirChoice() {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // One counter per dialog callback; each must fire exactly once.
        int[] chosen = new int[2];
        com.ys7.enterprise.account.ui.widget.ModifyPhoneDialog confirm = new com.ys7.enterprise.account.ui.widget.ModifyPhoneDialog(
                activity, () -> chosen[0]++);
        confirm.show();
        // The confirm button runs the lambda that counts into chosen[0].
        Routes.click(confirm.findViewById(R.id.tvConfirm));
        com.ys7.enterprise.account.ui.widget.ChooseGenderDialog gender = new com.ys7.enterprise.account.ui.widget.ChooseGenderDialog(
                activity, new com.ys7.enterprise.account.ui.widget.ChooseGenderDialog.OnSelectPhotoTypeListener() {
                    @Override
                    public void onTakeOption() {
                    }

                    @Override
                    public void onSelectOption() {
                        chosen[1]++;
                    }
                });
        gender.show();
        // The select option calls onSelectOption, which counts into chosen[1]; onTakeOption is
        // left empty.
        Routes.click(gender.findViewById(R.id.tvTypeSelect));
        assertEquals(1, chosen[0]);
        assertEquals(1, chosen[1]);
        // Each dialog must close itself after its choice.
        assertFalse(confirm.isShowing() || gender.isShowing());
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
