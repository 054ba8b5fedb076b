/*
 * A shared click listener with five branches chosen by type. Type 0 confirms BoxSelectDialog's
 * "composes" option, 1 passes the typed kickout reason to KickoutReasonDialog, 2 handles a tap on
 * the room's big-head seat, 3 forwards a manager click to BottomBarView's listener, and any other
 * value starts a wallet charge. The seat branch picks the seat menu, a seat management dialog or a
 * private chat, based on the user's room status and whether the seat holds a user. The wallet
 * branch picks a balance, H5 or native order from payType and AppConfig.thirdPartyConfig, and
 * shows the loading view before each launch.
 */
package app.room.click;

import app.room.databinding.RemarkBinding;

import android.view.View;

import com.star.cosmo.common.bean.ThirdPartyConfig;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletActivityV2;
import com.star.cosmo.wallet.ui.WalletViewModel;

import java.util.List;

import app.room.dialog.KickoutReasonDialog;
import app.room.dialog.SeatManagerDialog;

import app.wallet.BalanceChargeCallback;
import app.wallet.H5ChargeCallback;
import app.wallet.ThirdPartyChargeCallback;
import app.wallet.ThirdPayCreateOrderCoroutine;
import app.wallet.CreateNativeOrderCoroutine;
import app.wallet.CreateOrderCoroutine;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.room.gift.RoomManager;

import config.AppConfig;

import coroutine.CoroutineLauncher;

import chat.ChatLauncher;

import userdata.UserDataManager;

import util.PermissionUtils;

import toast.ToastUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PayClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public PayClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Stays null unless the seat branch can build a management dialog; the later null check
        // guards show().
        SeatManagerDialog dialog = null;
        String chatUserId = null;
        Object target = this.target;
        switch (type) {
            case 0:
                BoxSelectDialog boxSelectDialog = (BoxSelectDialog) target;
                int selectDefault = BoxSelectDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(boxSelectDialog, "this$0");
                BoxSelectDialog.ConfirmListener listener = boxSelectDialog.listener;
                // With no listener set the tap is ignored.
                if (listener != null) {
                    listener.confirm("composes");
                    break;
                }
                break;
            case 1:
                KickoutReasonDialog kickoutReasonDialog = (KickoutReasonDialog) target;
                int kickoutDefault = KickoutReasonDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(kickoutReasonDialog, "this$0");
                RemarkBinding remarkBinding = kickoutReasonDialog.binding;
                if (remarkBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The reason is passed as typed, including an empty string.
                kickoutReasonDialog.showReasonDialog(remarkBinding.etReason.getText().toString());
                break;
            case 2:
                RoomBaseFragment fragment = (RoomBaseFragment) target;
                int fragmentDefault = RoomBaseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RoomBaseViewModel viewModel = fragment.getViewModel();
                RoomManager.InstanceProvider roomManagerCompanion = RoomManager.instanceHolder;
                roomManagerCompanion.getInstance();
                // isOnline says whether the room view model counts the user's own id as online;
                // isManager below is read from RoomManager.inRoom.
                boolean isOnline = viewModel.isUserOnline(RoomManager.getSelfUserId());
                RoomManager roomManager = roomManagerCompanion.getInstance();
                roomManagerCompanion.getInstance();
                boolean isManager = roomManager.inRoom;
                boolean isAdmin;
                // isAdmin is true when either flag holds, and false only when both are false.
                if (!isOnline && !isManager) {
                    isAdmin = false;
                } else {
                    isAdmin = true;
                }

                // The LiveData value may be null, and a seat may hold a null or empty user id;
                // both cases count as an empty seat below.
                SeatBean bigHeadSeat = fragment.getViewModel().bigHeadSeat.getValue();
                String userId;
                if (bigHeadSeat != null) {
                    userId = bigHeadSeat.getUserId();
                } else {
                    userId = null;
                }

                // nobody on the seat yet
                if (userId == null || userId.length() == 0) {
                    // On an empty seat, users with isAdmin set get seat menu 0 and all others get
                    // a toast.
                    if (isAdmin) {
                        fragment.showSeatMenu(0);
                    } else {
                        ToastUtil.show("你不是管理员，不能操作");
                    }
                } else if (isAdmin) {
                    // The seat and room info are read again; with no room info nothing is shown.
                    SeatBean seat = fragment.getViewModel().bigHeadSeat.getValue();
                    RoomInfoBean roomInfo = fragment.getViewModel().roomInfo.getValue();
                    if (roomInfo != null) {
                        if (seat != null) {
                            String seatUserId = seat.getUserId();
                            if (seatUserId != null) {
                                // Integer.parseInt throws NumberFormatException if the seat's user
                                // id is not numeric.
                                SeatBean targetSeat = fragment.getViewModel().findSeatByUserId(Integer.parseInt(seatUserId));
                                // isAdmin is always true in this branch. The mute flag comes from
                                // the seat found by user id and is false when no seat matches.
                                dialog = new SeatManagerDialog(
                                        roomInfo,
                                        Integer.parseInt(seatUserId),
                                        seat.getIndex(),
                                        seat,
                                        isAdmin,
                                        targetSeat != null && targetSeat.isSeatMute(),
                                        new com.star.cosmo.room.ui.roombase.SeatKickLambda(seat)
                                );
                            }
                        }

                        // dialog is still null when the seat or its user id was null, and then
                        // nothing opens.
                        if (dialog != null) {
                            dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
                        }
                    }
                } else {
                    // This is reached only for users without isAdmin when the seat holds a
                    // non-empty user id, so bigHeadSeat is non-null and the check below passes.
                    if (bigHeadSeat != null) {
                        chatUserId = bigHeadSeat.getUserId();
                    }
                    Intrinsics.checkNotNull(chatUserId);
                    // Only a numeric id starts a chat, e.g. "1024" opens one and "abc" does
                    // nothing.
                    if (StringsKt.toIntOrNull(chatUserId) != null) {
                        List seatUsers = PermissionUtils.getUserList(chatUserId);
                        ChatLauncher.startChat(chatUserId, UserDataManager.getInstance().getLoginUser(), seatUsers, false);
                    }
                }
                break;
            case 3:
                BottomBarView bottomBarView = (BottomBarView) target;
                int barDefault = BottomBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.Listener callback = bottomBarView.listener;
                if (callback != null) {
                    callback.onManagerClick();
                    break;
                }
                break;
            default:
                WalletActivityV2 activity = (WalletActivityV2) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // payType 0 makes a balance order. selectedCharge must be set in every wallet
                // path, or checkNotNull throws NullPointerException.
                if (activity.payType == 0) {
                    LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                    WalletViewModel walletViewModel = activity.getViewModel();
                    ChargeList.Charge charge = activity.selectedCharge;
                    Intrinsics.checkNotNull(charge);
                    int chargeId = charge.getId();
                    BalanceChargeCallback balanceCallback = new BalanceChargeCallback(activity);
                    walletViewModel.getClass();
                    CoroutineLauncher.launch(walletViewModel, new CreateOrderCoroutine(walletViewModel, chargeId, balanceCallback, null));
                    break;
                }

                ThirdPartyConfig config = AppConfig.thirdPartyConfig;
                // Any payType other than 0 needs AppConfig.thirdPartyConfig initialised, or this
                // throws.
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                    throw null;
                }
                // When H5 pay is on the order goes through ThirdPayCreateOrderCoroutine with
                // H5ChargeCallback; otherwise it falls through to the native order below.
                if (config.isH5Pay()) {
                    LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                    WalletViewModel walletViewModel = activity.getViewModel();
                    ChargeList.Charge charge = activity.selectedCharge;
                    Intrinsics.checkNotNull(charge);
                    int chargeId = charge.getId();
                    H5ChargeCallback h5Callback = new H5ChargeCallback(activity);
                    walletViewModel.getClass();
                    CoroutineLauncher.launch(walletViewModel, new ThirdPayCreateOrderCoroutine(walletViewModel, chargeId, 3, h5Callback, null));
                    break;
                }

                // Native third-party order, reached when payType is non-zero and H5 pay is off.
                LoadingViewKt.toggleVisibility(activity.getLoadingView(), true);
                WalletViewModel walletViewModel = activity.getViewModel();
                ChargeList.Charge charge = activity.selectedCharge;
                Intrinsics.checkNotNull(charge);
                int chargeId = charge.getId();
                ThirdPartyChargeCallback thirdPartyCallback = new ThirdPartyChargeCallback(activity);
                walletViewModel.getClass();
                CoroutineLauncher.launch(walletViewModel, new CreateNativeOrderCoroutine(walletViewModel, chargeId, thirdPartyCallback, null));
                break;
        }
    }
}
