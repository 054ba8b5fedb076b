/*
 * Stores a background view's height once layout has measured it. The Ref holder is shared with the
 * code that created this listener and receives the value on the first layout pass that finds a
 * positive height. Later passes leave it alone.
 */
package app.room.rank;

import app.databinding.RankBgBinding;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Ref;

public final class BgHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Ref.ObjectRef<Integer> bgHeight;
    public final RankBgBinding binding;

    public BgHeightLayoutListener(RankBgBinding binding, Ref.ObjectRef<Integer> bgHeight) {
        this.bgHeight = bgHeight;
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        int index = RankPageFragment.INITIAL_INDEX;
        Ref.ObjectRef<Integer> bgHeight = this.bgHeight;
        RankBgBinding binding = this.binding;
        // Set once, as 82% of the measured view height
        if (bgHeight.element == null) {
            View bgView = binding.bgView;
            // A zero height means the view is not measured yet, so the holder stays null and the
            // next pass tries again.
            if (bgView.getHeight() > 0) {
                // The cast truncates: a height of 1000 gives 820, and 333 gives 273.
                bgHeight.element = (int) (bgView.getHeight() * 0.82);
            }
        }
    }
}
