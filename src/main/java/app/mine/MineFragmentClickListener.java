package app.mine;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.account.sms.RouteNavigator;

/**
 * Same dispatch shape as FragmentActionClickListener; the fragment must match the host class for
 * its type or the cast fails on click.
 */
public final class MineFragmentClickListener implements View.OnClickListener {

    public final int type;

    public final Fragment fragment;

    public MineFragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects the host: 0 = MineFragment, 1 = GameBoxDialog, otherwise RelationTimePopupDialog.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                Fragment mineFragment = (MineFragment) fragment;
                int requestCode = MineFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // requireActivity throws if the fragment is detached when the click arrives.
                RouteNavigator.build("/module_wallet/WalletActivityV2").navigation(mineFragment.requireActivity());
                return;
            default:
                // The other hosts of this shared listener (GameBoxDialog and RelationTimePopupDialog) are
                // outside the build until the issue of their screens brings them and their cases back.
                return;
        }
    }
}
