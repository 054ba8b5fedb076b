/*
 * Click listener shared by two bottom sheets, where descriptor chooses both the cast and the
 * action. Descriptor 0 expects a GameSingingDialog and opens a WebViewDialog on the jackpot URL in
 * that dialog's parent fragment manager. Any other value expects a VoiceRoomPersonalDialog: unless
 * its seat belongs to the current user, it opens a RoomSelectGiftDialog popup for that seat and
 * then dismisses the personal dialog. A field whose type does not match its descriptor throws
 * ClassCastException on click.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import app.config.RouteUrls;
import dimens.DimensionUtils;
import app.room.gift.RoomManager;
import toast.ToastUtil;

public final class GiftSendClickListener implements View.OnClickListener {
    public final int descriptor;
    public final BottomSheetDialogFragment field;

    public GiftSendClickListener(BottomSheetDialogFragment dialogFragment, int i) {
        this.descriptor = i;
        this.field = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.descriptor) {
            case 0:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) this.field;
                int i = GameSingingDialog.DEFAULT_DURATION;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                WebViewDialog webViewDialog = new WebViewDialog(RouteUrls.tonalityJackpotUrl);
                webViewDialog.show(gameSingingDialog.getParentFragmentManager(), webViewDialog.getTag());
                return;
            default:
                VoiceRoomPersonalDialog voiceRoomPersonalDialog = (VoiceRoomPersonalDialog) this.field;
                int i2 = VoiceRoomPersonalDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(voiceRoomPersonalDialog, "this$0");
                // seat must be set before the click; if it is missing,
                // UninitializedPropertyAccessException is thrown.
                SeatBean seatBean = voiceRoomPersonalDialog.seat;
                if (seatBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("seat");
                    throw null;
                }
                String userId = seatBean.getUserId();
                RoomManager.instanceHolder.getInstance();
                // The comparison is between strings: the seat's user id against the self id
                // converted with String.valueOf. So "1001" matches a self id of 1001, but "01001"
                // does not. A null seat user id never matches, so the gift path runs.
                if (Intrinsics.areEqual(userId, String.valueOf(RoomManager.getSelfUserId()))) {
                    // A gift to oneself is refused with a toast, and the personal dialog stays
                    // open.
                    ToastUtil.show("无法给自己送礼");
                    return;
                } else {
                    voiceRoomPersonalDialog.getContext();
                    // Popup settings: no status-bar padding, no shadow background, dismissal on an
                    // outside touch, focus requested, and a 15 dp vertical offset converted to
                    // pixels.
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.hasStatusBar = false;
                    Boolean bool = Boolean.FALSE;
                    popupInfo.hasShadowBg = bool;
                    popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
                    popupInfo.isRequestFocus = true;
                    popupInfo.offsetY = DimensionUtils.dpToPx(15.0F);
                    // requireActivity throws IllegalStateException if the dialog is no longer
                    // attached.
                    FragmentActivity requireActivity = voiceRoomPersonalDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // roomInfo must also be set before the click; if it is missing, the click
                    // throws before any popup is built.
                    RoomInfoBean roomInfoBean = voiceRoomPersonalDialog.roomInfo;
                    if (roomInfoBean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("roomInfo");
                        throw null;
                    }
                    SeatBean seatBean2 = voiceRoomPersonalDialog.seat;
                    if (seatBean2 != null) {
                        BasePopupView basePopupView = new RoomSelectGiftDialog(requireActivity, null, roomInfoBean, null, seatBean2, 32);
                        // popupInfo is assigned before show(), so these settings apply to this
                        // display.
                        basePopupView.popupInfo = popupInfo;
                        basePopupView.show();
                        // The gift popup is built on the activity rather than on this dialog, so
                        // dismissing the personal dialog afterwards leaves the popup on screen.
                        voiceRoomPersonalDialog.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("seat");
                        throw null;
                    }
                }
        }
    }
}
