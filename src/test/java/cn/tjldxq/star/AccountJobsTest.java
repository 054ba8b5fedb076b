package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.verify.SmsVerifyActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import account.databinding.ActivityLoginBinding;
import databinding.SmsVerifyBinding;

/** The account jobs, each from the app's start through its screens against the server stand-in. */
public class AccountJobsTest extends StarTestBase {

    private boolean routed(String path) {
        return ShadowLog.getLogsForTag("ARouter").stream().anyMatch(l -> l.msg.contains("[" + path + "]"));
    }

    /** Starts the app logged out and returns the login screen it reaches. */
    private LoginActivity loginScreen() {
        app.launch();
        Activity reached = app.settle(5000);
        assertTrue(app.describe(reached), reached instanceof LoginActivity);
        return (LoginActivity) reached;
    }

    private static <T extends View> T view(Activity a, int id) {
        T v = a.findViewById(id);
        assertNotNull(v);
        return v;
    }

    @Test
    public void logInWithAnSmsCode() {
        LoginActivity login = loginScreen();
        EditText number = view(login, R.id.input_number);
        assertEquals("13800138000", number.getText().toString());

        // Privacy not agreed: refused before any request.
        view(login, R.id.get_code_button).performClick();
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
        assertTrue(MMKV.mmkvWithID("mmkv.config").decodeBool("mmkv.privacy", false));
        SmsVerifyBinding verify = (SmsVerifyBinding) ((SmsVerifyActivity) reached).getBinding();

        // A wrong code is refused by the server.
        String code = server.state.smsCodes.get("13800138011");
        verify.codeInput.setEnteredCode(code.equals("000000") ? "111111" : "000000");
        verify.verifyButton.performClick();
        app.settle(3000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        verify.codeInput.setEnteredCode(code);
        verify.verifyButton.performClick();
        app.settle(3000);
        String token = MMKV.mmkvWithID("user_info").decodeString("token", "");
        assertNotNull(server.state.userOf(token));
        assertTrue(reached.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(routed("/module_main/MainActivity"));
    }
}
