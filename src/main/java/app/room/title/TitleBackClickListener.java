/*
 * Handles the live title's back button by finishing the hosting activity when the context is one,
 * then notifying the title view's listener if one is set.
 */
package app.room.title;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.star.cosmo.room.view.title.LiveTitleView;

public final class TitleBackClickListener implements View.OnClickListener {
    public final Context context;
    public final LiveTitleView titleView;

    public TitleBackClickListener(Context context, LiveTitleView liveTitleView) {
        this.context = context;
        this.titleView = liveTitleView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        LiveTitleView titleView = this.titleView;
        Activity activity;
        // A context that is not an activity skips the finish but still reaches the listener.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.finish();
        }
        // The listener is read at click time, so one set after construction is still called.
        LiveTitleView.Listener listener = titleView.listener;
        if (listener != null) {
            listener.onBackClick();
        }
    }
}
