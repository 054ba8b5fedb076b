package app.mine;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import app.account.sms.RouteNavigator;

/**
 * The owner must be the host class for its type; each branch casts it, so a mismatch fails with
 * ClassCastException on click.
 */
public final class LifecycleOwnerClickListener implements View.OnClickListener {

    public final int type;

    public final LifecycleOwner owner;

    public LifecycleOwnerClickListener(LifecycleOwner owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    // The type selects the host: 0 = MineFragment, 1 = GameBoxDialog, otherwise RoomSelectGiftDialog.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        LifecycleOwner owner = this.owner;
        switch (type) {
            case 0:
                Fragment mineFragment = (MineFragment) owner;
                int requestCode = MineFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                RouteNavigator.build("/module_mine/DecorationActivity").navigation(mineFragment.requireActivity());
                return;
            default:
                // The other hosts of this shared listener (GameBoxDialog and RoomSelectGiftDialog) are
                // outside the build until the issue of their screens brings them and their cases back.
                return;
        }
    }
}
