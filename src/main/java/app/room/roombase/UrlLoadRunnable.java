package app.room.roombase;

import base.BaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import databinding.RoomBaseBinding;

/**
 * Shows the owner avatar effect for a URL when posted.
 */
public final class UrlLoadRunnable implements Runnable {
    public final RoomBaseFragment host;
    public final String url;

    public UrlLoadRunnable(RoomBaseFragment roomBaseFragment, String str) {
        this.host = roomBaseFragment;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = RoomBaseFragment.unusedZero;
        BaseFragment roomBaseFragment = this.host;
        String str = this.url;
        ((RoomBaseBinding) roomBaseFragment.binding).ownerAvatar.showEffect(str);
    }
}
