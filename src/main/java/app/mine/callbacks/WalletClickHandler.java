/*
 * Click listener whose kind picks one of five actions, each casting target to its own type. Kind 0
 * backs out of the wallet password screen. Kind 1 starts room creation when the member form is
 * valid. Kind 2 passes 10080 to the kickout-time dialog's button handler. Kind 3 scrolls a room
 * message list to the top. Any other kind starts a recharge order for the selected charge. A
 * target of the wrong type throws ClassCastException on click.
 */
package app.mine.callbacks;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import databinding.ChatListBinding;
import app.chat.messages.RoomMessageFragment;

import coroutine.CoroutineLauncher;

import app.room.create.CreateRoomCoroutine;
import app.room.create.RoomMemberFragment;

import app.room.dialog.KickoutTimeDialog;

import config.AppConfig;

import app.wallet.CreateNativeOrderCoroutine;
import app.wallet.CreateOrderCoroutine;
import app.wallet.ThirdPayCreateOrderCoroutine;

import app.wallet.recharge.ChargeRechargeDialog;
import app.wallet.recharge.H5PayResultCallback;
import app.wallet.recharge.NativePayResultCallback;
import app.wallet.recharge.OrderResultCallback;

import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletViewModel;

public final class WalletClickHandler implements View.OnClickListener {
    /**
     * Selects the branch; any value outside 0 to 3 reaches the recharge branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; its required type is fixed by kind.
     */
    public final Object target;

    public WalletClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                SetWalletPasswordActivity setWalletPasswordActivity = (SetWalletPasswordActivity) obj;
                int requestCode = SetWalletPasswordActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(setWalletPasswordActivity, "this$0");
                setWalletPasswordActivity.onBackPressed();
                return;
            case 1:
                RoomMemberFragment roomMemberFragment = (RoomMemberFragment) obj;
                int defaultIndex = RoomMemberFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(roomMemberFragment, "this$0");
                // When the input is invalid the click returns without launching anything or
                // showing a message here.
                if (roomMemberFragment.getViewModel().isInputValid()) {
                    CreateRoomViewModel viewModel = roomMemberFragment.getViewModel();
                    viewModel.getClass();
                    // Room creation runs as a coroutine started from the create-room view model.
                    CoroutineLauncher.launch(viewModel, new CreateRoomCoroutine(viewModel, 2, null, null));
                    return;
                }
                return;
            case 2:
                KickoutTimeDialog kickoutTimeDialog = (KickoutTimeDialog) obj;
                int styleNormal = KickoutTimeDialog.STYLE_NORMAL;
                Intrinsics.checkNotNullParameter(kickoutTimeDialog, "this$0");
                // Passes the constant 10080 unchanged to the dialog's shared button handler.
                kickoutTimeDialog.handleButtonClick(10080);
                return;
            case 3:
                RoomMessageFragment roomMessageFragment = (RoomMessageFragment) obj;
                int firstPosition = RoomMessageFragment.FIRST_POSITION;
                Intrinsics.checkNotNullParameter(roomMessageFragment, "this$0");
                androidx.viewbinding.ViewBinding binding = roomMessageFragment.binding;
                // Throws NullPointerException if the fragment's binding is null.
                Intrinsics.checkNotNull(binding);
                ((ChatListBinding) binding).recyclerView.smoothScrollToPosition(0);
                return;
            default:
                ChargeRechargeDialog chargeRechargeDialog = (ChargeRechargeDialog) obj;
                Intrinsics.checkNotNullParameter(chargeRechargeDialog, "this$0");
                // Tab 0 always uses the plain order path; any other tab chooses H5 or native
                // payment from the third-party config.
                if (chargeRechargeDialog.tabIndex == 0) {
                    // Each payment path shows loading first, then launches its order coroutine
                    // with the selected charge's id and a callback bound to this dialog.
                    LoadingViewKt.toggleVisibility(chargeRechargeDialog.getLoadingDialog(), true);
                    WalletViewModel viewModel = chargeRechargeDialog.getViewModel();
                    ChargeList.Charge charge = chargeRechargeDialog.selectedCharge;
                    // selectedCharge must be set before this click; a null value throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(charge);
                    int id = charge.getId();
                    // The callback holds the dialog so the order result can be handled there once
                    // the coroutine completes.
                    OrderResultCallback orderResultCallback = new OrderResultCallback(chargeRechargeDialog);
                    viewModel.getClass();
                    CoroutineLauncher.launch(viewModel, new CreateOrderCoroutine(viewModel, id, orderResultCallback, null));
                    return;
                }
                ThirdPartyConfig thirdPartyConfig = AppConfig.thirdPartyConfig;
                // An uninitialized thirdPartyConfig throws UninitializedPropertyAccessException,
                // so the throw null after it is never reached.
                if (thirdPartyConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                    throw null;
                } else if (thirdPartyConfig.isH5Pay()) {
                    LoadingViewKt.toggleVisibility(chargeRechargeDialog.getLoadingDialog(), true);
                    WalletViewModel viewModel2 = chargeRechargeDialog.getViewModel();
                    ChargeList.Charge charge2 = chargeRechargeDialog.selectedCharge;
                    Intrinsics.checkNotNull(charge2);
                    int id2 = charge2.getId();
                    H5PayResultCallback h5PayResultCallback = new H5PayResultCallback(chargeRechargeDialog);
                    viewModel2.getClass();
                    // The H5 path also passes 3 to its coroutine, which the native path does not.
                    CoroutineLauncher.launch(viewModel2, new ThirdPayCreateOrderCoroutine(viewModel2, id2, 3, h5PayResultCallback, null));
                    return;
                } else {
                    LoadingViewKt.toggleVisibility(chargeRechargeDialog.getLoadingDialog(), true);
                    WalletViewModel viewModel3 = chargeRechargeDialog.getViewModel();
                    ChargeList.Charge charge3 = chargeRechargeDialog.selectedCharge;
                    Intrinsics.checkNotNull(charge3);
                    int id3 = charge3.getId();
                    NativePayResultCallback nativePayResultCallback = new NativePayResultCallback(chargeRechargeDialog);
                    viewModel3.getClass();
                    // Native orders go through CreateNativeOrderCoroutine, and the result reaches
                    // the dialog through NativePayResultCallback.
                    CoroutineLauncher.launch(viewModel3, new CreateNativeOrderCoroutine(viewModel3, id3, nativePayResultCallback, null));
                    return;
                }
        }
    }
}
