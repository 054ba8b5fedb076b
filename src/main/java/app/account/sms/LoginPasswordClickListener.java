/*
 * A click listener holds a receiver, an argument and an action code. Code 0 is the password login
 * button. It reads the account and password from the page holder. If privacy consent is given, it
 * records consent in MMKV, shows loading and launches PasswordLoginCoroutine on the SmsViewModel;
 * otherwise it shows a toast. Any other code removes a gift item from SelectedGiftAdapter and then
 * notifies the adapter's optional listener.
 */
package app.account.sms;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.room.bean.GiftListBean;
import com.tencent.mmkv.MMKV;

import account.verify.PasswordLoginCoroutine;

import coroutine.CoroutineLauncher;
import toast.ToastUtil;
import app.room.adapter.SelectedGiftAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoginPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;
    public final Object argument;

    public LoginPasswordClickListener(Object obj, int i10, Object obj2) {
        this.action = i10;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (action) {
            case 0:
                {
                    LoginActivity loginActivity = (LoginActivity) receiver;
                    LoginActivity.LoginPageViewHolder holder = (LoginActivity.LoginPageViewHolder) argument;
                    AppCompatEditText accountEditText = holder.accountEditText;
                    // Both fields must be set before a click; an unset field throws
                    // UninitializedPropertyAccessException.
                    if (accountEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountEditText");
                        throw null;
                    }
                    // If getText returns null, String.valueOf yields the four-letter string null
                    // instead of throwing.
                    String account = String.valueOf(accountEditText.getText());
                    AppCompatEditText passwordEditText = holder.passwordEditText;
                    if (passwordEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                        throw null;
                    }
                    String password = String.valueOf(passwordEditText.getText());
                    // Consent is the only check made before submitting.
                    if (!loginActivity.privacyAgreed) {
                        ToastUtil.show("请先设置隐私协议！");
                    } else {
                        MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
                        Intrinsics.checkNotNull(mmkv);
                        // Consent is saved at submit time, so it is stored only when a login is
                        // actually attempted.
                        mmkv.putBoolean("mmkv.privacy", true);
                        loginActivity.getLoadingRef().show();
                        // The view model comes from the activity's lazy holder and is created on
                        // first access.
                        SmsViewModel value = (SmsViewModel) loginActivity.smsViewModelLazy.getValue();
                        CoroutineLauncher.launch(value, new PasswordLoginCoroutine(value, account, password, null));
                    }
                    return;
                }
            default:
                {
                    SelectedGiftAdapter adapter = (SelectedGiftAdapter) receiver;
                    GiftListBean.GiftListBeanItem item = (GiftListBean.GiftListBeanItem) argument;
                    // Removal happens before the listener fires, so the listener runs against the
                    // updated list.
                    adapter.remove(item);
                    SelectedGiftAdapter.OnItemRemovedListener listener = adapter.listener;
                    if (listener != null) {
                        // The listener receives no argument; to learn what remains, it has to read
                        // the adapter itself.
                        listener.onItemRemoved();
                    }
                    return;
                }
        }
    }
}
