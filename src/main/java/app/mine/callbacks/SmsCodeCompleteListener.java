/*
 * Reacts to the code entry view on the adolescent verification screen and acts only once the code
 * is complete. When adolescent mode is on, the entered code must equal the one stored under
 * enable_adolescent in the default MMKV; a match clears the stored value. When the mode is off,
 * the entered code is stored and a toast confirms the mode is on. Both successful paths set result
 * -1 and finish the activity.
 */
package app.mine.callbacks;

import app.common.prefs.PrefsUtil;
import toast.ToastUtil;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.tencent.mmkv.MMKV;

public final class SmsCodeCompleteListener implements SmsConfirmationView.OnChangeListener {
    public final AdolescentVerifyActivity activity;

    public SmsCodeCompleteListener(AdolescentVerifyActivity adolescentVerifyActivity) {
        this.activity = adolescentVerifyActivity;
    }

    @Override
    public final void onCodeChange(String str, boolean z) {
        int requestCode = AdolescentVerifyActivity.REQUEST_CODE;
        AdolescentVerifyActivity adolescentVerifyActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adolescentVerifyActivity, "this$0");
        // Partial codes are ignored; nothing happens until the view reports the entry as complete.
        if (z) {
            if (adolescentVerifyActivity.isAdolescentModeEnabled()) {
                MMKV mmkv = MMKV.defaultMMKV();
                // A missing MMKV instance compares null with the entered code, so the check
                // depends on that comparison alone.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(mmkv != null ? mmkv.decodeString("enable_adolescent", "") : null, str)) {
                    // A wrong code shows a toast and returns, leaving the screen open for another
                    // attempt.
                    ToastUtil.show("密码错误");
                    return;
                } else {
                    // Overwrites the stored code with an empty string before the result is set.
                    PrefsUtil.put("", "enable_adolescent");
                }
            } else {
                PrefsUtil.put(str, "enable_adolescent");
                ToastUtil.show("青少年模式已开启");
            }
            adolescentVerifyActivity.setResult(-1);
            adolescentVerifyActivity.finish();
        }
    }
}
