/*
 * Shared click handler whose type code, fixed at construction, chooses among three targets. Code 0
 * presses the 10 button on a KickoutTimeDialog, and code 1 fires and then dismisses a
 * ListDrawerPopupView. Any other value switches a ChargeRechargeDialog to tab 1 and starts a
 * wallet request, so the target must be of the type that matches the code.
 */
package app.room.dialog;

import android.view.View;

import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.ui.WalletViewModel;

import app.wallet.WalletRequestCoroutine;
import coroutine.CoroutineLauncher;
import app.wallet.recharge.ChargeRechargeDialog;
import app.wallet.recharge.RechargeCallback;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;// 决定执行哪一段点击逻辑
    public final androidx.lifecycle.LifecycleOwner target;
    public DialogClickListener(androidx.lifecycle.LifecycleOwner target, int type) {
        super();
        this.type= type;
        this.target=target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // Unchecked cast: a target that does not match its code throws ClassCastException
                // on the first click.
                KickoutTimeDialog dialog = (KickoutTimeDialog) target;
                dialog.handleButtonClick(10);
                break;
            case 1:
                ListDrawerPopupView popup = (ListDrawerPopupView) target;
                ListDrawerPopupView.OnButtonClickListener listener = popup.buttonClickListener;
                // The popup's listener is optional, and the popup is dismissed whether or not one
                // is set.
                if (listener != null) {
                    listener.onButtonClick();
                }
                popup.dismiss();
                break;
            default:
                ChargeRechargeDialog dialog2 = (ChargeRechargeDialog) target;
                dialog2.selectTab(1);
                WalletViewModel recharge = dialog2.getViewModel();
                RechargeCallback callback = new RechargeCallback(dialog2);
                // getClass() throws NullPointerException here if getViewModel returned null,
                // before any coroutine is launched.
                recharge.getClass();
                CoroutineLauncher.launch(recharge, new WalletRequestCoroutine(recharge,1, callback, null));
                break;

        }

    }

}
