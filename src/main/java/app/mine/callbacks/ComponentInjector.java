/*
 * Context-available listener that runs the activity's Hilt injection once. It checks and sets the
 * activity's injected flag, obtains the generated component through generatedComponent, and calls
 * the component's injection method. Later callbacks on the same activity return immediately.
 */
package app.mine.callbacks;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.SecureActivity;

public final class ComponentInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableSecureBaseActivity activity;

    public ComponentInjector(InjectableSecureBaseActivity injectableSecureBaseActivity) {
        this.activity = injectableSecureBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableSecureBaseActivity injectable = this.activity;
        if (injectable.injected) {
            return;
        }
        // The flag is set before injecting, so a repeated callback skips injection even if this
        // attempt throws.
        injectable.injected = true;
        MineSettingActivityInjector injector = (MineSettingActivityInjector) injectable.generatedComponent();
        // the host must be a SecureActivity
        SecureActivity secureActivity = (SecureActivity) injectable;
        injector.injectMineSettingActivity();
    }
}
