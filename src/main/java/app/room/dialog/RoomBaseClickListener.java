/*
 * Click listener shared by two dialogs and the room fragment, where descriptor chooses both the
 * cast and the action. Descriptors 0 and 1 only dismiss a ChooseTimeDialog or an OwnerSelftDialog.
 * Any other value expects a RoomBaseFragment and acts on the seat held in its view model's
 * bigHeadSeat. A user who is neither online according to the view model nor the room owner opens a
 * private chat with that seat's user; everyone else gets a SeatManagerDialog for it. A target of
 * the wrong type throws ClassCastException.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.SeatKickLambda;

import java.util.List;

import chat.ChatLauncher;
import app.room.gift.RoomManager;
import toast.ToastUtil;
import userdata.UserDataManager;
import util.PermissionUtils;

public final class RoomBaseClickListener implements View.OnClickListener {
    public final int descriptor;
    public final Fragment description;

    public RoomBaseClickListener(Fragment fragment, int i) {
        this.descriptor = i;
        this.description = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.descriptor) {
            case 0:
                ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) this.description;
                Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                chooseTimeDialog.dismiss();
                return;
            case 1:
                OwnerSelftDialog ownerSeatDialog = (OwnerSelftDialog) this.description;
                int i2 = OwnerSelftDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(ownerSeatDialog, "this$0");
                ownerSeatDialog.dismiss();
                return;
            default:
                RoomBaseFragment roomBaseFragment = (RoomBaseFragment) this.description;
                int i3 = RoomBaseFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
                RoomBaseViewModel viewModel = roomBaseFragment.getViewModel();
                RoomManager.instanceHolder.getInstance();
                boolean isUserOnline = viewModel.isUserOnline(RoomManager.getSelfUserId());
                RoomManager roomManager = RoomManager.instanceHolder.getInstance();
                RoomManager.instanceHolder.getInstance();
                boolean isOwner = roomManager.isOwner(RoomManager.getSelfUserId());
                // Only when both flags are false does the chat path run. For example, an owner who
                // is not online still gets the manager dialog.
                if (!isUserOnline && !isOwner) {
                    SeatBean seatBean = roomBaseFragment.getViewModel().bigHeadSeat.getValue();
                    // A null seat does nothing, and a seat without a user id produces a retry
                    // toast.
                    if (seatBean != null) {
                        if (seatBean.getUserId() == null) {
                            ToastUtil.show("请重试");
                        } else {
                            String userId = seatBean.getUserId();
                            // The id must parse as an Int: "123" opens the chat, while "" or "abc"
                            // gives null from toIntOrNull and is skipped silently.
                            if (userId != null && StringsKt.toIntOrNull(userId) != null) {
                                List userList = PermissionUtils.getUserList(userId);
                                ChatLauncher.startChat(userId, UserDataManager.getInstance().getLoginUser(), userList, false);
                            }
                        }
                    }
                } else {
                    SeatBean seatBean = roomBaseFragment.getViewModel().bigHeadSeat.getValue();
                    RoomInfoBean roomInfoBean = roomBaseFragment.getViewModel().roomInfo.getValue();
                    // Without room info, nothing is shown on this path.
                    if (roomInfoBean != null) {
                        String userId;
                        SeatManagerDialog seatManagerDialog;
                        if (seatBean != null && (userId = seatBean.getUserId()) != null) {
                            // An empty id returns early. A non-numeric id reaches Integer.parseInt
                            // below, which throws NumberFormatException.
                            if (userId.length() == 0) {
                                return;
                            }
                            // The mute flag comes from the seat the user actually occupies, looked
                            // up by id, which may differ from bigHeadSeat. When the user has no
                            // seat, the flag is false.
                            SeatBean userSeat = roomBaseFragment.getViewModel().findSeatByUserId(Integer.parseInt(userId));
                            seatManagerDialog = new SeatManagerDialog(roomInfoBean, Integer.parseInt(userId), seatBean.getIndex(), seatBean, isUserOnline, userSeat != null && userSeat.isSeatMute(), new SeatKickLambda(seatBean));
                        } else {
                            seatManagerDialog = null;
                        }
                        if (seatManagerDialog != null) {
                            // The child fragment manager ties the dialog to this fragment's
                            // lifecycle.
                            seatManagerDialog.show(roomBaseFragment.getChildFragmentManager(), seatManagerDialog.getTag());
                        }
                    }
                }
                return;
        }
    }
}
