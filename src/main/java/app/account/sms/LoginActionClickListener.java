/*
 * A click listener holds a receiver, an argument and an action code. Code 0 is the SMS login
 * button. It reads the phone number from the page holder, requires privacy consent and checks the
 * number's format. It then records consent in MMKV, shows loading, stores the number on the
 * LoginViewModel and launches the send-code coroutine. Either failed check ends in a toast
 * instead. Any other code performs single selection in a room background adapter and reports the
 * chosen item to the adapter's listener.
 */
package app.account.sms;

import android.view.View;
import android.widget.EditText;

import com.cosmo.account.ui.account.LoginActivity;
import com.cosmo.account.ui.account.LoginViewModel;
import com.star.cosmo.room.bean.RoomBgBeanItem;
import com.tencent.mmkv.MMKV;

import coroutine.CoroutineLauncher;
import app.common.regex.RegexMatcher;
import toast.ToastUtil;
import app.room.adapter.RoomBgAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LoginActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object receiver;
    public final Object argument;

    public LoginActionClickListener(Object obj, int i10, Object obj2) {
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
                    EditText inputNumber = holder.inputNumber;
                    // Reading the holder's field before the page view has set it throws
                    // UninitializedPropertyAccessException, not a NullPointerException.
                    if (inputNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inputNumber");
                        throw null;
                    }
                    String phone = inputNumber.getText().toString();
                    String message;
                    // Consent is checked before the number, so without consent the format toast
                    // never appears.
                    if (!loginActivity.privacyAgreed) {
                        message = "请先设置隐私协议！";
                    } else {
                        // Accepts exactly 11 digits starting with 1. For example, 12345678901
                        // passes, while 1234567890 (10 digits) and 22345678901 fail.
                        if (RegexMatcher.matches("^[1]\\d{10}$", phone)) {
                            MMKV mmkv = MMKV.mmkvWithID("mmkv.config");
                            Intrinsics.checkNotNull(mmkv);
                            // Consent is persisted only after both checks pass, so a rejected
                            // number leaves the stored value unchanged.
                            mmkv.putBoolean("mmkv.privacy", true);
                            loginActivity.getLoadingRef().show();
                            LoginViewModel model = loginActivity.getLoginViewModel();
                            // Set on the view model before the coroutine is launched; the same
                            // number is also passed to the coroutine directly.
                            model.phone = phone;
                            CoroutineLauncher.launch(model, new SendLoginCodeCoroutine(model, phone, null));
                            return;
                        }
                        message = "手机号码有误！";
                    }
                    // Reached only by a failed check; a successful submit returns earlier without
                    // a toast.
                    ToastUtil.show(message);
                    return;
                }
            default:
                {
                    RoomBgAdapter adapter = (RoomBgAdapter) receiver;
                    RoomBgBeanItem item = (RoomBgBeanItem) argument;
                    // Single selection: clear all, then select the clicked item
                    for (RoomBgBeanItem bgItem : adapter.getData()) {
                        bgItem.setSelect(false);
                    }
                    item.setSelect(true);
                    // The listener is optional; the selection flags and the list still update when
                    // none is set.
                    RoomBgAdapter.BgSelectListener listener = adapter.bgListener;
                    if (listener != null) {
                        listener.onBgSelected(item);
                    }
                    // Refreshes every row, because the flag of the previously selected row changed
                    // too.
                    adapter.notifyDataSetChanged();
                    return;
                }
        }
    }
}
