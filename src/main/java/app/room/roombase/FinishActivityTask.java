/*
 * Runnable that finishes the activity hosting a room fragment.
 */
package app.room.roombase;

import androidx.fragment.app.Fragment;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityTask implements Runnable {
    public final RoomBaseFragment fragment;

    public FinishActivityTask(RoomBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Fragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // requireActivity throws when the fragment is not attached, so the isAdded check turns a
        // late run into a no-op.
        if (owner.isAdded()) {
            owner.requireActivity().finish();
        }
    }
}
