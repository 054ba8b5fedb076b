package app.room.rank;

import android.content.Context;

import com.star.cosmo.room.ui.rank.room.VoiceRoomRankActivity;

/**
 * HiltActivity registers this listener so the activity is injected once it first has a context.
 */
public final class VoiceRoomRankInjectionListener implements e.b_2 {
    public final HiltActivity activity;

    public VoiceRoomRankInjectionListener(HiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // Inject Activity
        if (!activity.injected) {
            // The flag is set before injecting, so a repeated context callback does not inject a
            // second time.
            activity.injected = true;
            VoiceRoomRankActivityInjector injector = (VoiceRoomRankActivityInjector) activity.c();
            VoiceRoomRankActivity rankActivity = (VoiceRoomRankActivity) activity;
            injector.injectVoiceRoomRankActivity();
        }
    }
}
