/*
 * Room fragment built on BaseRoomFragment that wires the bottom bar and title bar to dialogs, the
 * microphone, chat and the view model, using getRoomId for room-scoped calls. onCreate posts
 * UserOnSeatRunnable after 500 ms. onRoomEntered posts delay.FragmentEntryPoint after 100 ms. The
 * settings dialog's callbacks go to the Owner*Lambda classes, each holding this fragment. The
 * binding is cast to RoomPaipaiBinding, so initBottomBar and initTitleBar need it set first.
 */
package app.room.roombase;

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
import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.BaseRoomFragment;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;
import databinding.RoomPaipaiBinding;
import app.room.dialog.SortMicDialog;
import kotlin.collections.CollectionsKt;

import java.util.List;

import userdata.UserDataManager;

@dagger.hilt.android.AndroidEntryPoint
public final class OwnerRoomFragment extends BaseRoomFragment {
    public static final int unusedZero = 0;

    @Override // com.star.cosmo.room.ui.roombase.BaseRoomFragment
    public final void observeViewModel() {
        super.observeViewModel();
    }

    @Override // com.star.cosmo.room.ui.roombase.BaseRoomFragment
    public final void initRoom() {
        super.initRoom();
    }

    @Override // com.star.cosmo.room.ui.roombase.BaseRoomFragment
    public final void onRoomEntered() {
        LogUtils.d("enterTRTCSuccess");
        // The Handler uses the calling thread's looper. The runnable gets this fragment and the
        // argument 5 and runs 100 ms after entry.
        new Handler().postDelayed(new delay.FragmentEntryPoint(this, 5), 100L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LogUtils.d("onCreate");
        // UserOnSeatRunnable restores the seat state 500 ms after creation, but only if
        // RoomManager says the user is seated.
        new Handler().postDelayed(new UserOnSeatRunnable(), 500L);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override // com.star.cosmo.room.ui.roombase.BaseRoomFragment
    public final void initBottomBar() {
        // This cast throws ClassCastException if the binding is not a RoomPaipaiBinding.
        RoomPaipaiBinding roomBinding = (RoomPaipaiBinding) this.binding;
        BottomBarView.Listener listener = new BottomBarView.Listener() {

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onGiftClick() {
                OwnerRoomFragment.this.showGiftDialog();
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onApplySeatClick() {
                OwnerRoomFragment ownerRoomFragment = OwnerRoomFragment.this;
                // The dialog receives getRoomId, the voice room and a callback that reloads the
                // apply-seat list.
                SortMicDialog dialog = new SortMicDialog(ownerRoomFragment.getRoomId(), ownerRoomFragment.getVoiceRoom(), new OwnerBottomBarLambda(ownerRoomFragment));
                dialog.show(ownerRoomFragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onMicClick() {
                RoomManager.InstanceProvider instanceProvider = RoomManager.instanceHolder;
                // The microphone is toggled through RoomManager's shared instance.
                instanceProvider.getInstance().toggleMicrophone();
            }

            @Override // com.star.cosmo.room.view.bottombar.BottomBarView.Listener
            public final void onMessageClick() {
                Fragment fragment = OwnerRoomFragment.this;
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
                OwnerRoomFragment.this.showRoomMenu();
            }
        };
        BottomBarView bottomBarView = roomBinding.bbView;
        // Assigning the field replaces any earlier listener, so only the newest one takes effect.
        bottomBarView.listener = listener;
    }

    @Override // com.star.cosmo.room.ui.roombase.BaseRoomFragment
    public final void initTitleBar() {
        ((RoomPaipaiBinding) this.binding).titleView.setFromRoomOwner(true);
        // The title view is marked with setFromRoomOwner(true) before its listener is attached.
        RoomPaipaiBinding roomBinding = (RoomPaipaiBinding) this.binding;
        LiveTitleView.Listener listener = new LiveTitleView.Listener() {

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onMenuClick() {
                OwnerRoomFragment.this.showRoomMenu();
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onOwnerClick() {
                BaseRoomFragment baseRoomFragment = OwnerRoomFragment.this;
                RoomInfoBean roomInfo = baseRoomFragment.getViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    // The relation lookup is keyed by the room owner's id as text and is skipped
                    // when roomInfo has no value.
                    baseRoomFragment.getViewModel().fetchRelation(String.valueOf(roomInfo.getOwner_id()));
                }
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onRankClick() {
                // The rank screen receives getRoomId under the extra key extraRoomId.
                RouteNavigator.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", OwnerRoomFragment.this.getRoomId()).navigation();
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onSettingClick() {
                OwnerRoomFragment ownerRoomFragment = OwnerRoomFragment.this;
                // The dialog is built from roomInfo's current value, which can be null before room
                // info loads.
                RoomConfigDialog roomConfigDialog = new RoomConfigDialog(ownerRoomFragment.getViewModel().roomInfo.getValue());
                roomConfigDialog.show(ownerRoomFragment.getChildFragmentManager(), roomConfigDialog.getTag());
                // The callbacks are set after show(), so the dialog can use them only for later
                // events. Notice change destroys the room, mode change sends a room command,
                // effect toggle flips gift effects, and mic count change opens the room menu.
                roomConfigDialog.onNoticeChanged = new OwnerTitleTextLambda(ownerRoomFragment);
                roomConfigDialog.onModeChanged = new OwnerTitleGiftLambda(ownerRoomFragment);
                roomConfigDialog.onEffectToggled = new OwnerTitleGiftEffectLambda(ownerRoomFragment);
                roomConfigDialog.onMicCountChanged = new OwnerTitleRankLambda(ownerRoomFragment);
            }

            @Override // com.star.cosmo.room.view.title.LiveTitleView.Listener
            public final void onChatClick() {
                RoomInfoBean roomInfo = OwnerRoomFragment.this.getViewModel().roomInfo.getValue();
                if (roomInfo != null) {
                    // An owner id of 1024 becomes "1024", which passes the integer check below.
                    String userId = String.valueOf(roomInfo.getOwner_id());
                    // Chat opens only when room info is present and toIntOrNull returns non-null for
                    // the owner id.
                    if (kotlin.text.StringsKt.toIntOrNull(userId) != null) {
                        // The chat's user list holds only the owner id.
                        List list = CollectionsKt.listOf(userId);
                        ChatLauncher.startChat(userId, UserDataManager.getInstance().getLoginUser(), list, false);
                    }
                }
            }
        };
        LiveTitleView liveTitleView = roomBinding.titleView;
        liveTitleView.listener = listener;
    }
}
