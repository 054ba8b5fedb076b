/*
 * One click listener shared by three screens; the type field selects which cast and action apply
 * to target. Type 0 checks the wallet password form and, if valid, launches the request that sets
 * the password. Type 1 forwards a fixed value to the kick-out time dialog. Every other type
 * scrolls the room message list back to its first item.
 */
package app.mine.callbacks;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import framework.BaseFragment;
import databinding.ChatListBinding;
import coroutine.CoroutineLauncher;
import app.mine.databinding.SetWalletPasswordBinding;
import app.chat.messages.RoomFilteredMessageFragment;
import app.room.dialog.KickoutTimeDialog;
import views.ViewUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which kind of target this listener acts on.
    public final int type;
    /**
     * Its runtime class must match type, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    SetWalletPasswordActivity activity = (SetWalletPasswordActivity) target;
                    TextView errorView;
                    String message;
                    // Checks run in this order: digits only, then both lengths at least 6, then
                    // match. Only the first failure is shown. Input 12345 passes the digit check
                    // but fails the length check.
                    if (!StringKt.isAllDigits(((SetWalletPasswordBinding) activity.getBinding()).passwordInput.getText().toString())) {
                        errorView = ((SetWalletPasswordBinding) activity.getBinding()).errorText;
                        message = "密码是6位数字";
                    } else if (((SetWalletPasswordBinding) activity.getBinding()).passwordInput.getText().toString().length() >= 6
                            && ((SetWalletPasswordBinding) activity.getBinding()).confirmInput.getText().toString().length() >= 6) {
                        if (Intrinsics.areEqual(((SetWalletPasswordBinding) activity.getBinding()).passwordInput.getText().toString(),
                                ((SetWalletPasswordBinding) activity.getBinding()).confirmInput.getText().toString())) {
                            // The loading view is shown before the coroutine starts; hiding it is
                            // left to code that observes the result.
                            activity.getLoadingRef().show();
                            SettingsViewModel model = activity.getViewModel();
                            // Arguments are the SMS code, the password, and the fixed value 1.
                            CoroutineLauncher.launch(model, new SetWalletPasswordCoroutine(model, ((SetWalletPasswordBinding) activity.getBinding()).codeInput.getText().toString(), ((SetWalletPasswordBinding) activity.getBinding()).passwordInput.getText().toString(), 1, null));
                            return;
                        }
                        errorView = ((SetWalletPasswordBinding) activity.getBinding()).errorText;
                        message = "两次密码输入不一致";
                    } else {
                        errorView = ((SetWalletPasswordBinding) activity.getBinding()).errorText;
                        message = "密码长度不能小于6位";
                    }
                    errorView.setText(message);
                    TextView tvError = ((SetWalletPasswordBinding) activity.getBinding()).errorText;
                    // The error text stays visible until other code hides it; a later valid submit
                    // does not hide it here.
                    ViewUtils.setVisible(tvError, true);
                    return;
                }
            case 1:
                {
                    KickoutTimeDialog dialog = (KickoutTimeDialog) target;
                    // The value 43200 is passed through unchanged.
                    dialog.handleButtonClick(43200);
                    return;
                }
            default:
                {
                    BaseFragment fragment = (RoomFilteredMessageFragment) target;
                    androidx.viewbinding.ViewBinding binding = fragment.binding;
                    // Throws if the fragment's binding is null when the click arrives.
                    Intrinsics.checkNotNull(binding);
                    ((ChatListBinding) binding).recyclerView.smoothScrollToPosition(0);
                    return;
                }
        }
    }
}
