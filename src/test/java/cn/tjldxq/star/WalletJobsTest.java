/*
 * Exercises the wallet flows against the test server: recharge, balance, bills and the wallet
 * password. Each test creates its user through wallet(), which lets the caller seed server state
 * before login and then navigates to the wallet screen with ARouter. Taps are followed by
 * app.settle so that requests and screen starts finish before the asserts. Results are checked on
 * the screen, in toasts, and in server.state's orders, balances, sms codes and wallet passwords.
 */
package cn.tjldxq.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.wallet.ui.BillActivity;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.audio.panel.CommonDialog;
import app.setting.UserBalanceCache;

/** The wallet jobs: recharge, balance, bills and the wallet password, from the app's start. */
public class WalletJobsTest extends StarTestBase {
    /**
     * Both fields are set by wallet() for the user it creates. openBills and the password test
     * read them afterwards, so they hold values only once wallet() has run.
     */
    private int user;
    private String mobile;

    /** Starts the app logged in on the main screen, then opens the wallet as the mine tab and the room do. */
    private WalletActivityV2 wallet(String phone) {
        // The no-op setup leaves the new user's server state empty.
        return wallet(phone, u -> { });
    }

    /** The same, with the server's state of the new user set up first. */
    private WalletActivityV2 wallet(String phone, java.util.function.IntConsumer setup) {
        mobile = phone;
        user = server.state.addUser(phone, "Ann");
        // Setup runs before login, so the balance loaded at the wallet's start already includes
        // it. For example, the balance test adds a 520 bill that then shows as 520.
        setup.accept(user);
        Activity main = launchLoggedIn(user);
        ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(main);
        Activity reached = app.settle(3000);
        assertTrue(app.describe(reached), reached instanceof WalletActivityV2);
        return (WalletActivityV2) reached;
    }

    private static <T extends View> T view(Activity a, int id) {
        // findViewById's generic return lets callers take any View type. A wrong id fails here at
        // the assert rather than later as a null.
        T v = a.findViewById(id);
        assertNotNull(v);
        return v;
    }

    private static String text(Activity a, int id) {
        return ((TextView) view(a, id)).getText().toString();
    }

    @Test
    public void rechargeStaysUnpaidWithThePaySdkStandIn() {
        WalletActivityV2 wallet = wallet("13900000001");
        assertEquals("0", text(wallet, R.id.tvBalance));
        RecyclerView packages = view(wallet, R.id.recyclerView);
        // The first tab lists 3 packages and the second tab lists 2. Switching back to the first
        // tab means the tap at position 1 below picks from the first tab's list.
        assertEquals(3, packages.getAdapter().getItemCount());
        view(wallet, R.id.secondTab).performClick();
        app.settle(2000);
        assertEquals(2, packages.getAdapter().getItemCount());
        view(wallet, R.id.firstTab).performClick();
        app.settle(2000);

        view(wallet, R.id.rightNowRecharge).performClick();
        // The checks come in a fixed order: the agreement box first, then a package. Each failed
        // check shows its own toast and goes no further.
        assertEquals("请先勾选充值服务协议！", ShadowToast.getTextOfLatestToast());
        view(wallet, R.id.privacyContainer).performClick();
        view(wallet, R.id.rightNowRecharge).performClick();
        assertEquals("请选择充值套餐！", ShadowToast.getTextOfLatestToast());
        packages.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Not yet certified: the real-name prompt, no order.
        view(wallet, R.id.rightNowRecharge).performClick();
        app.settle(2000);
        // A user who is not verified gets the prompt fragment tagged dialog, and no order reaches
        // the server.
        CommonDialog prompt = (CommonDialog) wallet.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(server.state.orders.isEmpty());
        // Its confirm leads to the real-name screen and closes the prompt.
        prompt.requireView().findViewById(R.id.positiveButton).performClick();
        app.settle(2000);
        assertTrue(routed("/module_mine/RealNameAuthenticationActivity"));
        assertTrue(prompt.isRemoving() || !prompt.isAdded());
        // If the real-name screen is still on top it is closed, so the wallet is the current
        // screen again for the next tap.
        if (app.current() != wallet) {
            app.current().finish();
            app.settle(500);
        }

        // The user is marked verified directly in the server's state, so the next recharge tap
        // goes on to the confirm dialog.
        server.state.users.get(user).put("identity_verified", 1);
        view(wallet, R.id.rightNowRecharge).performClick();
        app.settle(2000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("300金币", ((TextView) confirm.findViewById(R.id.tvCoin)).getText().toString());
        confirm.findViewById(R.id.btnPay).performClick();
        app.settle(3000);

        // The pay SDK stand-in answers unpaid: the order stays unpaid, the balance as it was.
        assertEquals(1, server.state.orders.size());
        assertFalse((Boolean) server.state.orders.values().iterator().next().get("paid"));
        // The last order string PayTask received carries total_amount=30 for the 300 package.
        assertTrue(PayTask.orders.get(PayTask.orders.size() - 1).contains("total_amount=30"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(wallet, R.id.tvBalance));
        // A balance entry that was never created reads as 0 through getOrDefault.
        assertEquals(0, (int) server.state.balances.getOrDefault(user, 0));
    }

    @Test
    public void balanceIsShownAndCachedForTheUser() {
        // The user's balance comes from an earlier recharge on the server.
        WalletActivityV2 wallet = wallet("13900000002", u -> server.state.addBill(u, "充值520金币", 520));
        assertEquals("520", text(wallet, R.id.tvBalance));
        assertEquals(520, UserBalanceCache.instance.getUserBalance());
        // The balance is also cached in the MMKV store named after the user id. The default of -1
        // tells a missing entry apart from a balance of 0.
        assertEquals(520, MMKV.mmkvWithID("mmkv." + user).decodeInt("userBalance", -1));
    }

    /** A new user's bills 账单1 to 账单{count}, their screen opened from the wallet. */
    private BillActivity openBills(String mobile, int count) {
        WalletActivityV2 wallet = wallet(mobile);
        // Bills are added after the wallet opens but before the bill screen does. Bill i is titled
        // with its number and has amount i.
        for (int i = 1; i <= count; i++) {
            server.state.addBill(user, "账单" + i, i);
        }
        view(wallet, R.id.btnBill).performClick();
        Activity reached = app.settle(3000);
        assertTrue(app.describe(reached), reached instanceof BillActivity);
        return (BillActivity) reached;
    }

    /** Scrolls the bills to their end, which asks the next page. */
    private void scrollToEnd(BillActivity bills) {
        RecyclerView list = view(bills, R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle(3000);
    }

    @Test
    public void billsComeInPagesOf20() {
        BillActivity bills = openBills("13900000003", 25);
        // The first page holds 20 bills, newest first, so the first entry is bill 25.
        assertEquals(20, bills.bills.size());
        assertEquals("账单25", bills.bills.get(0).getTitle());

        scrollToEnd(bills);
        assertEquals(25, bills.bills.size());
        assertEquals(2, bills.page);
        // The second page brings the last 5 bills (20 + 5 = 25). The last entry, bill 1, is
        // flagged as the end.
        assertTrue(bills.bills.get(24).isEnd());
        assertEquals("账单1", bills.bills.get(24).getTitle());
    }

    @Test
    public void billsEndOnAnEmptyLastPage() {
        // Exactly 20 bills means the second page comes back empty. The list must stay at 20 and
        // the screen must stay open.
        BillActivity bills = openBills("13900000009", 20);
        scrollToEnd(bills);
        assertEquals(20, bills.bills.size());
        assertFalse(bills.isFinishing());
    }

    @Test
    public void setTheWalletPasswordWithAnSmsCode() {
        WalletActivityV2 wallet = wallet("13900000004");
        view(wallet, R.id.btnWalletPassword).performClick();
        Activity reached = app.settle(3000);
        assertTrue(app.describe(reached), reached instanceof SetWalletPasswordActivity);
        SetWalletPasswordActivity screen = (SetWalletPasswordActivity) reached;
        EditText password = view(screen, R.id.passwordInput);
        EditText confirm = view(screen, R.id.confirmInput);
        View submit = view(screen, R.id.btnSubmit);

        password.setText("12345");
        confirm.setText("12345");
        submit.performClick();
        // The checks run in order: a length under 6 first, then the two inputs differing, then the
        // missing SMS code, which is reported as a toast.
        assertEquals("密码长度不能小于6位", text(screen, R.id.errorText));
        password.setText("123456");
        confirm.setText("123457");
        submit.performClick();
        assertEquals("两次密码输入不一致", text(screen, R.id.errorText));
        confirm.setText("123456");
        submit.performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        view(screen, R.id.btnGetCode).performClick();
        app.settle(2000);
        TextView getCode = view(screen, R.id.btnGetCode);
        assertTrue(getCode.getText().toString(), getCode.getText().toString().endsWith("秒后重新获取验证码"));
        // After a code is requested, the button counts down and stays disabled.
        assertFalse(getCode.isEnabled());

        ((EditText) view(screen, R.id.codeInput)).setText(server.state.smsCodes.get(mobile));
        submit.performClick();
        app.settle(2000);
        assertEquals("123456", server.state.walletPasswords.get(user));
        assertTrue(screen.isFinishing());
        // Account and security shows it set.
        ARouter.getInstance().build("/module_mine/SecureActivity").navigation(wallet);
        SecureActivity secure = (SecureActivity) app.settle(3000);
        assertEquals("钱包密码：已设置", secure.getBinding().tvPassword.getText().toString());
    }
}
