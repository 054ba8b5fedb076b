/*
 * Injects a comment activity when its context first becomes available, using the owner's generated
 * component and the shared once-only flag.
 */
package square.recommend;

import android.content.Context;

import com.star.cosmo.square.ui.CommentActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CommentInjectListener implements OnContextAvailableListener {
    public final BaseCommentActivity owner;

    public CommentInjectListener(BaseCommentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!this.owner.injected) {
            this.owner.injected = true;
            CommentEntryPoint entryPoint = ((CommentEntryPoint) this.owner.generatedComponent());
            // The cast's result is unused, but it still throws ClassCastException when the owner
            // is not a CommentActivity.
            CommentActivity activity = (CommentActivity) this.owner;
            entryPoint.injectCommentActivity();
        }
    }
}
