/*
 * Injects the personal home page activity through Hilt once, when its context first becomes
 * available.
 */
package app.personal.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.main.user.PersonalHomePageActivity;

public final class ProfileInjectionListener implements OnContextAvailableListener {
    public final HiltRelationActivityBase owner;

    public ProfileInjectionListener(HiltRelationActivityBase hiltRelationActivityBase) {
        this.owner = hiltRelationActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltRelationActivityBase hiltRelationActivityBase = this.owner;
        // The injected flag on the owner keeps repeat callbacks from injecting again.
        if (!hiltRelationActivityBase.injected) {
            hiltRelationActivityBase.injected = true;
            // The component must implement ActivityInjector and the owner must be a
            // PersonalHomePageActivity, or a cast throws.
            ActivityInjector injector = (ActivityInjector) hiltRelationActivityBase.generatedComponent();
            PersonalHomePageActivity activity = (PersonalHomePageActivity) hiltRelationActivityBase;
            injector.injectActivity();
        }
    }
}
