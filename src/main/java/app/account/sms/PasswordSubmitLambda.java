/*
 * A click handler, written as a Kotlin Function1 that takes the clicked view, submits a new login
 * password. It reads the password and its confirmation from the activity's binding and shows a tip
 * for an invalid format or a mismatch. Only when both checks pass does it show loading and launch
 * SetPasswordCoroutine on the activity's SmsViewModel. It returns Unit on every path.
 */
package app.account.sms;

import android.view.View;

import com.cosmo.account.ui.account.SettingLoginPasswordActivity;
import com.cosmo.account.ui.verify.SmsViewModel;
import com.star.cosmo.common.ktx.ExtraFunctionKt;

import account.databinding.ActivitySettingLoginPasswordBinding;
import account.verify.SetPasswordCoroutine;

import coroutine.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordSubmitLambda extends Lambda implements Function1 {
    public final SettingLoginPasswordActivity activity;

    public PasswordSubmitLambda(SettingLoginPasswordActivity settingLoginPasswordActivity) {
        super(1);
        this.activity = settingLoginPasswordActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked; nothing else uses it.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SettingLoginPasswordActivity settingLoginPasswordActivity = this.activity;
        String password = String.valueOf(((ActivitySettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).passwordEdit.getText());
        String confirmPassword = String.valueOf(((ActivitySettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).confirmPasswordEdit.getText());
        // Format is checked before equality, so an invalid password shows the format tip even when
        // both fields match.
        if (!ExtraFunctionKt.isValidPassword(password)) {
            ((ActivitySettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).tipText.setText("请输入8~16位大小写字母+数字的密码");
            ((ActivitySettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).tipText.setVisibility(0);
        } else if (!Intrinsics.areEqual(password, confirmPassword)) {
            ((ActivitySettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).tipText.setText("两次密码不一致");
            ((ActivitySettingLoginPasswordBinding) settingLoginPasswordActivity.getBinding()).tipText.setVisibility(0);
        } else {
            // On this path the tip is left as it was, and only the loading view is shown.
            settingLoginPasswordActivity.getLoadingRef().show();
            SmsViewModel value = (SmsViewModel) settingLoginPasswordActivity.smsViewModelLazy.getValue();
            // Dereferences the view model, so a null value fails here with NullPointerException
            // before the coroutine is built.
            value.getClass();
            // Only the password is sent; the confirmation served solely for the equality check.
            SetPasswordCoroutine setPasswordCoroutine = new SetPasswordCoroutine(value, password, null);
            CoroutineLauncher.launch(value, setPasswordCoroutine);
        }
        return Unit.INSTANCE;
    }
}
