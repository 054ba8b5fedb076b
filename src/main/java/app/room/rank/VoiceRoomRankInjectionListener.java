/*
 * Injects the hosting activity once its context is available, using the activity's Hilt component.
 */
package app.room.rank;

import android.content.Context;

import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;

public final class VoiceRoomRankInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltActivity activity;

    public VoiceRoomRankInjectionListener(HiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Inject Activity
        if (!activity.injected) {
            activity.injected = true;
            // Both casts fail for an activity other than VoiceRoomRankActivity or for a component
            // that is not a RankActivityInjector. injected is set first, so repeated callbacks
            // skip this.
            RankActivityInjector injector = (RankActivityInjector) activity.generatedComponent();
            VoiceRoomRankActivity rankActivity = (VoiceRoomRankActivity) activity;
            injector.inject();
        }
    }
}
