/*
 * Validates the wallet password form on submit and, when the input is valid, starts the request to
 * set the password. Checks run in this order: password is all digits, both fields have at least
 * six characters, the two fields match, an SMS code was requested, and a code was typed. The first
 * three failures show their message in the error text view. The last two show a toast and leave
 * the error view unchanged. On success the loading view is shown and SetWalletPasswordCoroutine is
 * launched from the view model.
 */
package app.mine.callbacks;

import android.view.View;
import android.widget.TextView;

import coroutine.CoroutineLauncher;
import toast.ToastUtil;
import views.ViewUtils;
import app.mine.databinding.SetWalletPasswordBinding;

import com.star.cosmo.common.ktx.StringKt;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

public final class PasswordSubmitClickListener implements View.OnClickListener {
    public final SetWalletPasswordActivity activity;
    public final SetWalletPasswordBinding binding;

    public PasswordSubmitClickListener(SetWalletPasswordActivity setWalletPasswordActivity, SetWalletPasswordBinding setWalletPasswordBinding) {
        this.activity = setWalletPasswordActivity;
        this.binding = setWalletPasswordBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the message of the first validation failure; it is only assigned on the three
        // paths that fall through to the error view.
        String str;
        int requestCode = SetWalletPasswordActivity.REQUEST_CODE;
        SetWalletPasswordActivity setWalletPasswordActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setWalletPasswordActivity, "this$0");
        SetWalletPasswordBinding setWalletPasswordBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setWalletPasswordBinding, "$this_initView");
        // Only the password field is tested for digits; the confirm field is covered by the
        // equality check further down.
        if (!StringKt.isAllDigits(((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).passwordInput.getText().toString())) {
            str = "密码是6位数字";
        } else if (((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).passwordInput.getText().toString().length() < 6 || ((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).confirmInput.getText().toString().length() < 6) {
            str = "密码长度不能小于6位";
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).passwordInput.getText().toString(), ((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).confirmInput.getText().toString())) {
            str = "两次密码输入不一致";
        } else {
            // The requested code is checked only for being null or empty; it is not compared with
            // the typed code here.
            String smsCode = setWalletPasswordActivity.getViewModel().smsCodeLiveData.getValue();
            if (smsCode == null || smsCode.length() == 0) {
                ToastUtil.show("请先获取验证码");
                return;
            } else if (((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).codeInput.getText().toString().length() == 0) {
                ToastUtil.show("请输入验证码");
                return;
            } else {
                // Text is read again from the bound views at launch time, after every check has
                // passed.
                String password = ((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).passwordInput.getText().toString();
                String code = ((SetWalletPasswordBinding) setWalletPasswordActivity.getBinding()).codeInput.getText().toString();
                setWalletPasswordActivity.getLoadingRef().show();
                SettingsViewModel viewModel = setWalletPasswordActivity.getViewModel();
                viewModel.getClass();
                // The coroutine receives the view model, then the typed code, then the password.
                CoroutineLauncher.launch(viewModel, new SetWalletPasswordCoroutine(viewModel, code, password, 1, null));
                return;
            }
        }
        // Reached only on the three validation failures, with str set by whichever check failed
        // first.
        TextView errorText = setWalletPasswordBinding.errorText;
        errorText.setText(str);
        ViewUtils.setVisible(errorText, true);
    }
}
