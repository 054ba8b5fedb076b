package app.mine.callbacks;

import app.common.prefs.PrefsUtil;
import app.common.toast.ToastUtil;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.star.cosmo.mine.ui.settings.AdolescentVerifyActivity;
import com.tencent.mmkv.MMKV;

public final class SmsCodeCompleteListener implements SmsConfirmationView.a_2 {
    public final AdolescentVerifyActivity activity;

    public SmsCodeCompleteListener(AdolescentVerifyActivity adolescentVerifyActivity) {
        this.activity = adolescentVerifyActivity;
    }

    @Override // com.fraggjkee.smsconfirmationview.SmsConfirmationView.a_2
    public final void b(String str, boolean z) {
        int requestCode = AdolescentVerifyActivity.REQUEST_CODE;
        AdolescentVerifyActivity adolescentVerifyActivity = this.activity;
        pm.j_2.f(adolescentVerifyActivity, "this$0");
        // Nothing happens unless the second argument is true.
        if (z) {
            if (adolescentVerifyActivity.isAdolescentModeEnabled()) {
                MMKV mmkv = MMKV.defaultMMKV();
                // With no default MMKV the stored value counts as null, so the entered code is
                // rejected.
                if (!pm.j_2.a(mmkv != null ? mmkv.decodeString("enable_adolescent", "") : null, str)) {
                    ToastUtil.show("密码错误");
                    return;
                } else {
                    PrefsUtil.put("", "enable_adolescent");
                }
            } else {
                // Passes the entered code with the same key the check above reads.
                PrefsUtil.put(str, "enable_adolescent");
                ToastUtil.show("青少年模式已开启");
            }
            // RESULT_OK is returned for turning the mode both on and off; a wrong code returns
            // early without finishing.
            adolescentVerifyActivity.setResult(-1);
            adolescentVerifyActivity.finish();
        }
    }
}
