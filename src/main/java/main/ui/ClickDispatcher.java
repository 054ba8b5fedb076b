/*
 * Routes a view click to one of six handlers, chosen by an integer type fixed at construction.
 * Each handler casts the stored target to the class it expects. Type 0 forwards to the
 * RelationAdapter listener, 1 backs out of SecureActivity, 2 shows a gift panel for
 * MediaPickerFragment, 3 passes 5 to KickoutTimeDialog, and 4 forwards to the ListDrawerPopupView
 * listener. Any other value treats the target as a ChargeRechargeDialog. A target that does not
 * match its type throws ClassCastException only when the click happens.
 */
package main.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.ui.WalletViewModel;

import coroutine.CoroutineLauncher;

import app.room.dialog.KickoutTimeDialog;

import kotlin.jvm.internal.Intrinsics;

import app.wallet.recharge.ChargeRechargeDialog;
import app.wallet.recharge.RechargeCallback;

import app.room.fragment.MediaPickerFragment;

import gift.GiftPanelFragment;

import app.wallet.WalletRequestCoroutine;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must be an instance of the class that the chosen type casts to. Nothing checks
     * this before onClick.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                RelationAdapter adapter = (RelationAdapter) target;
                // Casting null succeeds, so this check is the step that throws for a null target.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RelationAdapter.OnRelationClickListener onRelationClickListener = adapter.onClickListener;
                // When no listener is registered, the click does nothing.
                if (onRelationClickListener != null) {
                    onRelationClickListener.onClick();
                }
                return;
            }
            case 1: {
                ComponentActivity activity = (SecureActivity) target;
                int initMarker = SecureActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 2: {
                MediaPickerFragment fragment = (MediaPickerFragment) target;
                int initMarker = MediaPickerFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The panel is shown through the fragment's child fragment manager, so it is
                // attached under this fragment, and ResultCallback is built around the fragment.
                GiftPanelFragment giftPanel = new GiftPanelFragment(new MediaPickerFragment.ResultCallback(fragment));
                giftPanel.show(fragment.getChildFragmentManager(), giftPanel.getTag());
                return;
            }
            case 3: {
                KickoutTimeDialog dialog = (KickoutTimeDialog) target;
                int styleNormal = KickoutTimeDialog.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.handleButtonClick(5);
                return;
            }
            case 4: {
                ListDrawerPopupView popupView = (ListDrawerPopupView) target;
                int initMarker = ListDrawerPopupView.INIT_MARKER;
                Intrinsics.checkNotNullParameter(popupView, "this$0");
                ListDrawerPopupView.ActionListener actionListener = popupView.actionListener;
                if (actionListener != null) {
                    actionListener.onAction();
                }
                return;
            }
            // Every type below 0 or above 4 lands here. A new type value therefore needs its own
            // case, or it will be cast as a recharge dialog.
            default: {
                ChargeRechargeDialog dialog = (ChargeRechargeDialog) target;
                int initialTab = ChargeRechargeDialog.initialTab;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Tab 0 is selected before the wallet request is launched. RechargeCallback
                // receives the dialog.
                dialog.selectTab(0);
                WalletViewModel model = dialog.getViewModel();
                RechargeCallback callback = new RechargeCallback(dialog);
                // getClass throws if getViewModel returned null, so no coroutine is launched for a
                // missing model.
                model.getClass();
                CoroutineLauncher.launch(model, new WalletRequestCoroutine(model, 2, callback, null));
                return;
            }
        }
    }
}
