/*
 * Injects a poster activity through its generated component the first time the activity's context
 * becomes available.
 */
package square.recommend;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PosterInjectListener implements OnContextAvailableListener {
    public final BasePosterActivity owner;

    public PosterInjectListener(BasePosterActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The owner's flag makes injection happen once, even if this callback fires again.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((PosterEntryPoint) this.owner.generatedComponent()).injectPublishPosterActivity();
        }
    }
}
