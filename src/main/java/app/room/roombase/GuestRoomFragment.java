/*
 * Party room fragment that adds timed seat checks to the base lifecycle and wires the bottom bar
 * and title bar to dialogs, the microphone, chat and the room view model. onCreate posts
 * UserOnSeatRunnable after 500 ms. onEnterRoomSuccess posts HoldSeatRunnable after 100 ms. Both
 * consult RoomManager's shared instance about whether the user is seated. The settings dialog's
 * four callbacks go to the Guest*Lambda classes, each holding this fragment. The binding is cast
 * to PartyRoomBinding, so the listener setup methods need the binding to be set first.
 */
package app.room.roombase;


import kotlin.text.StringsKt;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.sms.RouteNavigator;
import app.room.dialog.ConversationListDialog;
import app.room.dialog.RoomConfigDialog;
import manager.InputPopupManager;
import app.room.gift.RoomManager;
import chat.ChatLauncher;
import app.audio.panel.GiftDialogClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;
import databinding.PartyRoomBinding;
import app.room.dialog.SortMicDialog;
import util.PermissionUtils;

import java.util.List;

import userdata.UserDataManager;

@dagger.hilt.android.AndroidEntryPoint
public class GuestRoomFragment extends PartyRoomFragment {
    public static final int unusedZero = 0;

    @Override // com.star.cosmo.room.ui.roombase.PartyRoomFragment
    public final void observeViewModel() {
        // The base observers are set up first. Then the owner seat view gets a
        // GiftDialogClickListener built with this fragment and the argument 5.
        super.observeViewModel();
        ((PartyRoomBinding) this.binding).ownerSeatView.setOnClickListener(new GiftDialogClickListener(this, 5));
    }

    @Override // com.star.cosmo.room.ui.roombase.PartyRoomFragment
    public final void initRoom() {
        super.initRoom();
    }

    @Override // com.star.cosmo.room.ui.roombase.PartyRoomFragment
    public final void onEnterRoomSuccess() {
        LogUtils.d("enterTRTCSuccess");
        // The Handler is bound to the calling thread's looper. Here that is the thread running the
        // callback, so HoldSeatRunnable runs there 100 ms later and requests seat 0 only if the
        // user is not already seated.
        new Handler().postDelayed(new HoldSeatRunnable(this), 100L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.d("onCreate");
        // Five hundred milliseconds after creation, UserOnSeatRunnable restores the seat state,
        // but only if RoomManager reports the user as already seated.
        new Handler().postDelayed(new UserOnSeatRunnable(), 500L);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override // com.star.cosmo.room.ui.roombase.PartyRoomFragment
    public final void setBottomBarListener() {
        // This cast throws ClassCastException if the binding is not a PartyRoomBinding.
        PartyRoomBinding roomBinding = (PartyRoomBinding) this.binding;
        BottomBarView.Listener listener = new BottomBarView.Listener() {

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onGiftClick() {
                GuestRoomFragment.this.openGiftPanel();
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onApplySeatClick() {
                GuestRoomFragment guestRoomFragment = GuestRoomFragment.this;
                // The dialog receives the getRoomEngine value, the voice room and a callback that
                // reloads the apply-seat list through the view model.
                SortMicDialog dialog = new SortMicDialog(guestRoomFragment.getRoomEngine(), guestRoomFragment.getVoiceRoom(), new GuestBottomBarLambda(guestRoomFragment));
                dialog.show(guestRoomFragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onMicClick() {
                RoomManager.InstanceProvider instanceProvider = RoomManager.instanceHolder;
                // The microphone is toggled on RoomManager's shared instance, not on this
                // fragment.
                instanceProvider.getInstance().toggleMicrophone();
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onMessageClick() {
                Fragment fragment = GuestRoomFragment.this;
                ConversationListDialog conversationListDialog = new ConversationListDialog();
                conversationListDialog.show(fragment.getChildFragmentManager(), conversationListDialog.getTag());
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onInputClick() {
                // The input popup opens with empty starting text.
                InputPopupManager.showInput("", true);
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onPanelClick() {
                InputPopupManager.showPopup("", 2);
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onMoreClick() {
                GuestRoomFragment.this.showRoomMenu();
            }
        };
        BottomBarView bottomBarView = roomBinding.bottomBar;
        // Assigning the field replaces any listener set earlier, so calling this twice keeps only
        // the newest one.
        bottomBarView.listener = listener;
    }

    @Override // com.star.cosmo.room.ui.roombase.PartyRoomFragment
    public final void setTitleViewListener() {
        ((PartyRoomBinding) this.binding).titleView.setFromRoomOwner(true);
        // The title view is marked with setFromRoomOwner(true) before its listener is attached.
        PartyRoomBinding roomBinding = (PartyRoomBinding) this.binding;
        LiveTitleView.Listener listener = new LiveTitleView.Listener() {

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onMenuClick() {
                GuestRoomFragment.this.showRoomMenu();
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onFollowClick() {
                PartyRoomFragment partyRoomFragment = GuestRoomFragment.this;
                SeatBean seat = partyRoomFragment.getViewModel().bigHeadSeat.getValue();
                // A seat alone is not enough. For example, a seat with a user id but a null user
                // number returns without fetching the relation.
                if (seat == null || seat.getUserNum() == null || seat.getUserId() == null) {
                    return;
                }
                RoomBaseViewModel viewModel = partyRoomFragment.getViewModel();
                String userId = seat.getUserId();
                viewModel.fetchRelation(userId);
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onRankClick() {
                // The rank screen receives the getRoomEngine value under the extra key
                // extraRoomId.
                RouteNavigator.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", GuestRoomFragment.this.getRoomEngine()).navigation();
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onSettingClick() {
                GuestRoomFragment guestRoomFragment = GuestRoomFragment.this;
                // The dialog is built from roomInfo's current value, which may be null if no room
                // info has arrived yet.
                RoomConfigDialog roomConfigDialog = new RoomConfigDialog(guestRoomFragment.getViewModel().roomInfo.getValue());
                roomConfigDialog.show(guestRoomFragment.getChildFragmentManager(), roomConfigDialog.getTag());
                // The callbacks are assigned after show(). Any dialog code that runs during show
                // therefore sees them unset. Notice change calls destroyRoom, mode change sends a
                // room command, effect toggle flips gift effects, and mic count change opens the
                // room menu.
                roomConfigDialog.onNoticeChanged = new GuestTitleTextLambda(guestRoomFragment);
                roomConfigDialog.onModeChanged = new GuestTitleGiftLambda(guestRoomFragment);
                roomConfigDialog.onEffectToggled = new GuestTitleGiftEffectLambda(guestRoomFragment);
                roomConfigDialog.onMicCountChanged = new GuestTitleRankLambda(guestRoomFragment);
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onChatClick() {
                SeatBean seat = GuestRoomFragment.this.getViewModel().bigHeadSeat.getValue();
                if (seat != null) {
                    // String.valueOf turns a null user id into the text "null", which fails the
                    // integer check below. A user id of 42 passes as "42".
                    String userId = String.valueOf(seat.getUserId());
                    // Chat opens only when toIntOrNull returns non-null for the seat's user id.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        // The user list for the chat comes from PermissionUtils for this id, not
                        // just the id alone.
                        List list = PermissionUtils.getUserList(userId);
                        ChatLauncher.startChat(userId, UserDataManager.getInstance().getLoginUser(), list, false);
                    }
                }
            }
        };
        LiveTitleView liveTitleView = roomBinding.titleView;
        liveTitleView.listener = listener;
    }
}
