/*
 * A context-available callback injects a SettingLoginPasswordHiltBase through Hilt on its first
 * call. It casts the activity's generated component to SettingLoginPasswordActivityInjector and
 * runs that component's injection method.
 */
package app.account.sms;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingLoginPasswordInjectListener implements OnContextAvailableListener {
    public final SettingLoginPasswordHiltBase activity;

    public SettingLoginPasswordInjectListener(SettingLoginPasswordHiltBase settingLoginPasswordHiltBase) {
        this.activity = settingLoginPasswordHiltBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        SettingLoginPasswordHiltBase settingLoginPasswordHiltBase = this.activity;
        // Inject only once
        if (!settingLoginPasswordHiltBase.injected) {
            // Marked before injecting, so later callbacks do nothing, even if the injection call
            // throws.
            settingLoginPasswordHiltBase.injected = true;
            ((SettingLoginPasswordActivityInjector) settingLoginPasswordHiltBase.generatedComponent()).injectSettingLoginPasswordActivity();
        }
    }
}
