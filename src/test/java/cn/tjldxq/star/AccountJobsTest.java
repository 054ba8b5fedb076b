/*
 * Drives the account flows end to end through their real screens: SMS and password login, the code
 * countdown, security verification, binding a new mobile, setting a login password and logging
 * off. Each test starts the app through app, taps views found by id or through a screen's binding,
 * and lets app.settle run the looper and start each activity the app requests. It then checks
 * toasts, which screens are finishing, the MMKV "user_info" entries and server.state. Where a test
 * needs a wrong code, it picks one that differs from the issued code, so the refusal never depends
 * on which code the server drew.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.account.LogoffAccountActivity;
import com.cosmo.account.ui.account.NewMobileActivity;
import com.cosmo.account.ui.account.SecurityVerificationActivity;
import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.cosmo.account.ui.verify.SmsVerifyActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import account.databinding.ActivityLoginBinding;
import account.databinding.ActivityNewMobileBinding;
import account.databinding.ActivitySettingLoginPasswordBinding;
import databinding.SmsVerifyBinding;

/** The account jobs, each from the app's start through its screens against the server stand-in. */
public class AccountJobsTest extends StarTestBase {

    /** Starts the app logged out and returns the login screen it reaches. */
    private LoginActivity loginScreen() {
        app.launch();
        Activity reached = app.settle(5000);
        // describe puts the reached screen's class and visible texts into the failure message,
        // which shows where the launch stopped instead.
        assertTrue(app.describe(reached), reached instanceof LoginActivity);
        return (LoginActivity) reached;
    }

    /** Starts the app with a session of a new user of that mobile; returns the user's id. */
    private int loggedIn(String mobile) {
        int user = server.state.addUser(mobile, "Ann");
        // The mobile goes into "user_info" before launch; bindANewMobile later checks that this
        // entry is rewritten to the new number.
        MMKV.mmkvWithID("user_info").encode("mobile", mobile);
        launchLoggedIn(user);
        return user;
    }

    /** Taps the entry of account and security (/module_mine/SecureActivity), and returns the screen reached. */
    private Activity secureEntry(int id) {
        // Opens the account and security screen first, then taps the entry with the given id on it
        // and returns the screen that tap leads to.
        view(open("/module_mine/SecureActivity"), id).performClick();
        return app.settle(3000);
    }

    /** Opens a route as the settings screens do, and returns the screen reached. */
    private Activity open(String path) {
        // Routing from the application context only records the start, so the new screen exists
        // once settle finds its intent and builds it.
        ARouter.getInstance().build(path).navigation(app.context());
        return app.settle(3000);
    }

    private static <T extends View> T view(Activity a, int id) {
        // A missing id fails the test here with a clear assertion, rather than as a null
        // dereference at the later tap.
        T v = a.findViewById(id);
        assertNotNull(v);
        return v;
    }

    @Test
    public void logInWithAnSmsCode() {
        LoginActivity login = loginScreen();
        EditText number = view(login, R.id.input_number);
        assertEquals("", number.getText().toString());

        // Privacy not agreed: refused before any request.
        view(login, R.id.get_code_button).performClick();
        // The privacy check comes before the number check: with the number still empty, the
        // refusal is about privacy.
        assertEquals("请先设置隐私协议！", ShadowToast.getTextOfLatestToast());
        ((ActivityLoginBinding) login.getBinding()).privacyCheck.performClick();
        // Malformed number: refused.
        number.setText("1380013800");
        view(login, R.id.get_code_button).performClick();
        assertEquals("手机号码有误！", ShadowToast.getTextOfLatestToast());

        number.setText("13800138011");
        view(login, R.id.get_code_button).performClick();
        Activity reached = app.settle(5000);
        assertTrue(app.describe(reached), reached instanceof SmsVerifyActivity);
        // Asking for a code with privacy ticked leaves the agreement stored in MMKV "mmkv.config".
        assertTrue(MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false));
        SmsVerifyBinding verify = (SmsVerifyBinding) ((SmsVerifyActivity) reached).getBinding();

        // A wrong code is refused by the server.
        String code = server.state.smsCodes.get("13800138011");
        // The wrong code can never equal the issued one: 111111 when the server drew 000000, else
        // 000000.
        verify.codeInput.setEnteredCode(code.equals("000000") ? "111111" : "000000");
        verify.verifyButton.performClick();
        app.settle(3000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        verify.codeInput.setEnteredCode(code);
        verify.verifyButton.performClick();
        app.settle(3000);
        // userOf maps a token back to its user, so a non-null result proves that the stored token
        // is a live session.
        String token = MMKV.mmkvWithID("user_info").decodeString("token", "");
        assertNotNull(server.state.userOf(token));
        // On success both the code screen and the login screen finish.
        assertTrue(reached.isFinishing());
        assertTrue(login.isFinishing());
        // The login made the account: its first-login profile comes before the main screen.
        assertTrue(routed("/module_main/FirstLoginInfoSelectActivity"));
    }

    @Test
    public void logInWithAPassword() {
        int user = server.state.addUser("13800138021", "Bob");
        server.state.passwords.put(user, "abc12345");
        LoginActivity login = loginScreen();
        ActivityLoginBinding binding = (ActivityLoginBinding) login.getBinding();
        // rightTab moves the pager to the password page, item 1; the short settle lets the page
        // change run.
        binding.rightTab.performClick();
        app.settle(500);
        assertEquals(1, binding.loginViewPage.getCurrentItem());
        EditText account = view(login, R.id.account_edit_text);
        EditText password = view(login, R.id.password_edit_text);
        account.setText("13800138021");
        password.setText("abc12345");
        view(login, R.id.password_login_button).performClick();
        // Privacy is checked before the password, so even the correct password is refused at this
        // point.
        assertEquals("请先设置隐私协议！", ShadowToast.getTextOfLatestToast());

        binding.privacyCheck.performClick();
        // abc12346 differs from the stored password only in its last digit; the server refuses it
        // and the login screen stays open.
        password.setText("abc12346");
        view(login, R.id.password_login_button).performClick();
        app.settle(3000);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        password.setText("abc12345");
        view(login, R.id.password_login_button).performClick();
        app.settle(3000);
        String token = MMKV.mmkvWithID("user_info").decodeString("token", "");
        // The session's token maps to exactly the seeded user's id.
        assertEquals(Integer.valueOf(user), server.state.userOf(token));
        assertTrue(login.isFinishing());
        assertTrue(routed("/module_main/MainActivity"));
        // The web pages get the session's cookies at once.
        String cookies = CookieManager.getInstance().getCookie("https://checkout-one.example");
        assertTrue(cookies, cookies.contains("token=" + token) && cookies.contains("user_id=" + user));

        // The password page can also be asked for when the screen opens.
        app.start(new android.content.Intent(app.context(), LoginActivity.class).putExtra("extraPasswordLogin", true));
        app.settle(500);
        assertEquals(1, ((ActivityLoginBinding) ((LoginActivity) app.current()).getBinding()).loginViewPage.getCurrentItem());
    }

    @Test
    public void sendACodeWithTheSixtySecondCountdown() {
        LoginActivity login = loginScreen();
        ((ActivityLoginBinding) login.getBinding()).privacyCheck.performClick();
        ((EditText) view(login, R.id.input_number)).setText("13800138031");
        view(login, R.id.get_code_button).performClick();
        SmsVerifyActivity screen = (SmsVerifyActivity) app.settle(5000);
        SmsVerifyBinding verify = (SmsVerifyBinding) screen.getBinding();
        // While the countdown shows, the send button is hidden; the two swap places when it ends.
        assertEquals(View.VISIBLE, verify.countdownGroup.getVisibility());
        assertEquals(View.GONE, verify.sendCodeButton.getVisibility());
        // The countdown runs from 60 seconds while the screen opens.
        String left = verify.countdownText.getText().toString();
        // settle moved the looper clock while the screen opened, so the pattern accepts 50 to 59
        // seconds and needs at least one tick to have passed.
        assertTrue(left, left.matches("5\\d秒"));

        // Idling the main looper for 61 seconds runs the rest of the countdown past zero, which
        // brings back the send button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.GONE, verify.countdownGroup.getVisibility());
        assertEquals(View.VISIBLE, verify.sendCodeButton.getVisibility());

        verify.sendCodeButton.performClick();
        // The countdown restarts on the tap itself, before the server answers.
        assertEquals(View.VISIBLE, verify.countdownGroup.getVisibility());
        app.settle(3000);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // Two sends in all: the request from the login screen that opened this screen, and the
        // resend.
        assertEquals(Integer.valueOf(2), server.state.smsSent.get("13800138031"));
        assertNotNull(server.state.smsCodes.get("13800138031"));
    }

    @Test
    public void securityVerificationBySmsCode() {
        int user = loggedIn("13800138041");
        Activity security = secureEntry(R.id.tvChangeMobile);
        assertTrue(app.describe(security), security instanceof SecurityVerificationActivity);
        // The shown number keeps its first three and last four digits: 13800138041 becomes
        // 138****8041.
        assertEquals("138****8041", ((TextView) view(security, R.id.mobile_text)).getText().toString());
        view(security, R.id.sms_verify_button).performClick();
        SmsVerifyActivity screen = (SmsVerifyActivity) app.settle(3000);
        SmsVerifyBinding verify = (SmsVerifyBinding) screen.getBinding();
        verify.sendCodeButton.performClick();
        app.settle(3000);
        String code = server.state.smsCodes.get("13800138041");
        assertNotNull(code);

        verify.codeInput.setEnteredCode("12345");
        verify.verifyButton.performClick();
        // A five-digit code is refused on the screen before any request, so the toast is there
        // without a settle.
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
        verify.codeInput.setEnteredCode(code);
        verify.verifyButton.performClick();
        Activity reached = app.settle(3000);
        assertTrue(app.describe(reached), reached instanceof NewMobileActivity);
        // bindANewMobile puts this same verified mark in place directly, instead of passing
        // through this screen.
        assertTrue(server.state.verified.contains(user));
    }

    @Test
    public void bindANewMobile() {
        int user = loggedIn("13800138051");
        // Seeds the verified state that securityVerificationBySmsCode reaches through the code
        // screen.
        server.state.verified.add(user);
        NewMobileActivity screen = (NewMobileActivity) open("/module_account/NewMobileActivity");
        ActivityNewMobileBinding binding = (ActivityNewMobileBinding) screen.getBinding();
        binding.inputNumber.setText("13800138052");
        binding.sendCodeButton.performClick();
        app.settle(3000);
        String code = server.state.smsCodes.get("13800138052");
        assertNotNull(code);

        binding.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        binding.bindButton.performClick();
        app.settle(3000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the screen open for another attempt.
        assertFalse(screen.isFinishing());

        binding.codeEdit.setText(code);
        binding.bindButton.performClick();
        app.settle(3000);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding rewrites the mobile in the server's user record and in the "user_info" entry
        // that loggedIn stored.
        assertEquals("13800138052", server.state.users.get(user).get("mobile"));
        assertEquals("13800138052", MMKV.mmkvWithID("user_info").decodeString("mobile", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void setTheLoginPassword() {
        int user = loggedIn("13800138061");
        SettingLoginPasswordActivity screen = (SettingLoginPasswordActivity) secureEntry(R.id.tvLoginPassword);
        ActivitySettingLoginPasswordBinding binding = (ActivitySettingLoginPasswordBinding) screen.getBinding();
        binding.passwordEdit.setText("abc123");
        // abc123 is shorter than the 8 to 16 characters required; calling the focus listener with
        // hasFocus false runs the check that a real focus loss would run.
        binding.passwordEdit.getOnFocusChangeListener().onFocusChange(binding.passwordEdit, false);
        assertEquals(View.VISIBLE, binding.tipText.getVisibility());
        binding.confirmPasswordEdit.setText("abc123");
        binding.submitButton.performClick();
        assertEquals("请输入8~16位大小写字母+数字的密码", binding.tipText.getText().toString());

        binding.passwordEdit.setText("abc12345");
        binding.passwordEdit.getOnFocusChangeListener().onFocusChange(binding.passwordEdit, false);
        // A valid password hides the tip as INVISIBLE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, binding.tipText.getVisibility());
        binding.confirmPasswordEdit.setText("abc12346");
        binding.submitButton.performClick();
        assertEquals("两次密码不一致", binding.tipText.getText().toString());
        // The mismatch is caught on the screen, so no password reaches the server.
        assertFalse(server.state.passwords.containsKey(user));

        binding.confirmPasswordEdit.setText("abc12345");
        binding.submitButton.performClick();
        app.settle(3000);
        assertEquals("abc12345", server.state.passwords.get(user));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logOffTheAccount() {
        int user = loggedIn("13800138071");
        Activity screen = open("/module_account/LogoffAccountActivity");
        assertTrue(app.describe(screen), screen instanceof LogoffAccountActivity);
        view(screen, R.id.logoff_button).performClick();
        Activity reached = app.settle(3000);
        // Logging off removes the user and every session that points to it on the server, and
        // empties the local token, after which the app is back at login.
        assertFalse(server.state.users.containsKey(user));
        assertFalse(server.state.sessions.containsValue(user));
        assertEquals("", MMKV.mmkvWithID("user_info").decodeString("token", ""));
        assertTrue(app.describe(reached), reached instanceof LoginActivity);
    }
}
