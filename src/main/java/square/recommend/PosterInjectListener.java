package square.recommend;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class PosterInjectListener implements ContextAvailableListener {
    public final BasePosterActivity owner;

    public PosterInjectListener(BasePosterActivity owner) {
        this.owner = owner;
    }

    /**
     * The flag is set before injecting, so a repeated context callback never injects this activity
     * twice.
     */
    @Override
    public final void onContextAvailable(Context context) {
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((PosterEntryPoint) this.owner.generatedComponent()).injectPublishPosterActivity();
        }
    }
}
