/*
 * Shared click listener for three fragment hosts, chosen by the type set at construction. Each
 * case casts the fragment to the host it expects, so a mismatched pair throws ClassCastException.
 * Type 0 opens the wallet route. Type 1 shows a web dialog for the billboard URL. Any other type
 * reports a selection to a RelationTimePopupDialog and dismisses it.
 */
package app.mine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.config.RouteUrls;
import app.room.dialog.GameBoxDialog;
import app.room.dialog.RelationTimePopupDialog;
import app.room.dialog.WebViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.account.sms.RouteNavigator;

public final class MineFragmentClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it must agree with the concrete class of fragment.
     */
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
                // requireActivity throws if the fragment is no longer attached.
                RouteNavigator.build("/module_wallet/WalletActivityV2").navigation(mineFragment.requireActivity());
                return;
            case 1:
                Fragment gameBoxDialog = (GameBoxDialog) fragment;
                int defaultValue = GameBoxDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityBoxBillboardUrl);
                Bundle bundle = new Bundle();
                // The web dialog receives showClose=false in its arguments and is shown through
                // the parent fragment manager.
                bundle.putBoolean("showClose", false);
                webViewDialog.setArguments(bundle);
                webViewDialog.show(gameBoxDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
            default:
                RelationTimePopupDialog relationTimePopupDialog = (RelationTimePopupDialog) fragment;
                int defaultStyle = RelationTimePopupDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(relationTimePopupDialog, "this$0");
                // onSelected may be null; the dialog is dismissed whether or not it is set.
                Function1<? super Integer, Unit> onSelected = relationTimePopupDialog.onSelected;
                if (onSelected != null) {
                    // This listener always reports the fixed value 10, unlike the value 7 sent by
                    // FragmentActionClickListener.
                    onSelected.invoke(10);
                }
                relationTimePopupDialog.dismiss();
                return;
        }
    }
}
