/*
 * Shared click listener for three hosts, chosen by the type set at construction. The owner is cast
 * to the host that its case expects, so a mismatched pair throws ClassCastException on click. Type
 * 0 opens the decoration route. Type 1 shows a web dialog for the jackpot URL. Any other type
 * delegates to RoomSelectGiftDialog.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import app.config.RouteUrls;
import app.room.dialog.GameBoxDialog;
import app.room.dialog.WebViewDialog;
import kotlin.jvm.internal.Intrinsics;
import app.account.sms.RouteNavigator;

public final class LifecycleOwnerClickListener implements View.OnClickListener {

    /**
     * Must match the concrete class of owner; it is fixed for the listener's lifetime.
     */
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
                // requireActivity throws if the fragment is detached when clicked.
                RouteNavigator.build("/module_mine/DecorationActivity").navigation(mineFragment.requireActivity());
                return;
            case 1:
                Fragment gameBoxDialog = (GameBoxDialog) owner;
                int defaultValue = GameBoxDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityBoxJackpotUrl);
                Bundle bundle = new Bundle();
                // Passes showClose=false to the web dialog through its arguments Bundle before it
                // is shown.
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                // Shown through the game box's parent fragment manager, so the web dialog is its
                // sibling rather than its child.
                webViewDialog.show(gameBoxDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
            default:
                RoomSelectGiftDialog.handleClick((RoomSelectGiftDialog) owner);
                return;
        }
    }
}
