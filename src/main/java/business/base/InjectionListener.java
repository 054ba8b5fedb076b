/*
 * Runs injection for an InjectableActivity once its context is available: it marks the activity
 * injected, takes its generated component as an Injectable and calls inject2.
 */
package business.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.business.ui.BusinessActivity;

public final class InjectionListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectionListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
        	// Set before inject2 runs, so a repeated callback does nothing even if injection
        	// throws.
        	this.activity.injected = true;
        	Injectable injectable = (Injectable) this.activity.generatedComponent();
        	// The host must be a BusinessActivity to be injected
        	BusinessActivity businessActivity = (BusinessActivity) this.activity;
        	injectable.inject2();
        }
    }
}
