/*
 * Holds a RoomBaseFragment and a URL. When run, it casts the fragment's binding to RoomBaseBinding
 * and calls showEffect on its head image with the URL. A binding of another type throws
 * ClassCastException.
 */
package app.room.roombase;

import framework.BaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import binding.RoomBaseBinding;

public final class UrlLoadRunnable implements Runnable {
    public final RoomBaseFragment host;
    public final String url;

    public UrlLoadRunnable(RoomBaseFragment roomBaseFragment, String str) {
        this.host = roomBaseFragment;
        this.url = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = RoomBaseFragment.DEFAULT_STATE;
        BaseFragment roomBaseFragment = this.host;
        String str = this.url;
        ((RoomBaseBinding) roomBaseFragment.binding).imgHead.showEffect(str);
    }
}
