/*
 * A focus listener for the password field checks the entry when focus leaves. If the entered
 * password fails ExtraFunctionKt.isValidPassword, it shows a format hint in the tip text;
 * otherwise it hides the tip.
 */
package app.account.sms;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.common.ktx.ExtraFunctionKt;

import account.databinding.ActivitySettingLoginPasswordBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final ActivitySettingLoginPasswordBinding binding;

    public PasswordFocusListener(ActivitySettingLoginPasswordBinding binding) {
        this.binding = binding;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ActivitySettingLoginPasswordBinding binding = this.binding;
        // Throws if the constructor was given a null binding.
        Intrinsics.checkNotNullParameter(binding, "$this_initView");
        String password = String.valueOf(binding.passwordEdit.getText());
        TextView tipText = binding.tipText;
        int visibility;
        // Show the hint when the field loses focus with an invalid password
        if (!hasFocus && !ExtraFunctionKt.isValidPassword(password)) {
            tipText.setText("请输入8~16位大小写字母+数字的密码");
            // 0 is View.VISIBLE. In the else branch, 4 is View.INVISIBLE, so the hidden tip still
            // keeps its layout space.
            visibility = 0;
        } else {
            // Gaining focus always hides the tip, even when the password is invalid, so the hint
            // is gone while the user edits.
            visibility = 4;
        }
        tipText.setVisibility(visibility);
    }
}
