/*
 * The voice-room screen on top of RoomBaseFragment. It attaches listeners to the bottom bar and
 * title bar of a RoomBaseBinding, turning taps into dialogs, navigation, view-model calls and
 * RoomManager toggles, and routes exit and back taps to leaveRoom. onCreate schedules
 * SeatCheckTask 500 ms later, and onRoomEntered posts HoldOwnerSeatRunnable to the main thread
 * after 100 ms. initBottomBar and initTitleView read this.binding, so they need the binding
 * already set and of type RoomBaseBinding.
 */
package app.room.roombase;


import kotlin.text.StringsKt;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.view.bottombar.BottomBarView;
import com.star.cosmo.room.view.title.LiveTitleView;

import java.util.List;

import app.room.dialog.SortMicDialog;
import app.room.dialog.ConversationListDialog;
import app.room.dialog.RoomConfigDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import binding.RoomBaseBinding;
import app.room.gift.RoomManager;
import manager.InputPopupManager;
import app.account.sms.RouteNavigator;
import toast.ToastUtil;
import chat.ChatLauncher;
import userdata.UserDataManager;

@dagger.hilt.android.AndroidEntryPoint
public class VoiceRoomFragment extends RoomBaseFragment {
    /**
     * Compile-time constant read by SeatCheckTask.
     */
    public static final int DEFAULT_ROOM_ID = 0;

    /**
     * Builds one anonymous listener and stores it straight into the bottom bar's listener field;
     * each tap handler looks up the fragment's state again when it runs.
     */
    @Override
    public final void initBottomBar() {
        ViewBinding vb = this.binding;
        Intrinsics.checkNotNull(vb);
        RoomBaseBinding roomBinding = (RoomBaseBinding) vb;
        BottomBarView.Listener listener = new BottomBarView.Listener() {
            @Override
            public final void onAVConfigClick() {
                final VoiceRoomFragment fragment = VoiceRoomFragment.this;
                // The dialog gets the current room id and room engine; its callback only
                // null-checks the string it receives and then re-requests the apply-seat list from
                // the view model.
                SortMicDialog dialog = new SortMicDialog(fragment.getRoomId(), fragment.getRoomEngine(), new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        fragment.getViewModel().getApplySeatList();
                        return Unit.INSTANCE;
                    }
                });
                // Showing through the child fragment manager ties the dialog to this fragment's
                // lifecycle.
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onMicClick() {
                // Goes through the shared RoomManager instance instead of the view model.
                RoomManager.instanceHolder.getInstance().toggleMicrophone();
            }

            @Override
            public final void onMessageClick() {
                Fragment fragment = VoiceRoomFragment.this;
                ConversationListDialog dialog = new ConversationListDialog();
                dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
            }

            @Override
            public final void onInputClick() {
                InputPopupManager.showInput("", true);
            }

            @Override
            public final void onPanelClick() {
                InputPopupManager.showPopup("", 2);
            }

            @Override
            public final void onExitClick() {
                // The exit tap and the title bar's back tap take the same leaveRoom path.
                VoiceRoomFragment.this.leaveRoom();
            }

            @Override
            public final void onGiftClick() {
                VoiceRoomFragment.this.showGiftDialog();
            }
        };
        BottomBarView bottomBarView = roomBinding.bbView;
        // getClass() throws NullPointerException if bbView is null, so a missing view fails here.
        bottomBarView.getClass();
        bottomBarView.listener = listener;
    }

    @Override
    public final void initData() {
        super.initData();
    }

    /**
     * Marks the title view as coming from the room owner, then installs a listener for rank,
     * owner, back and settings taps; title taps do nothing.
     */
    @Override
    public final void initTitleView() {
        ViewBinding vb = this.binding;
        Intrinsics.checkNotNull(vb);
        ((RoomBaseBinding) vb).titleView.setFromRoomOwner(true);
        ViewBinding vb2 = this.binding;
        Intrinsics.checkNotNull(vb2);
        RoomBaseBinding roomBinding = (RoomBaseBinding) vb2;
        LiveTitleView.Listener listener = new LiveTitleView.Listener() {
            @Override
            public final void onRankClick() {
                // Passes the room id under the key extraRoomId to the route's target.
                RouteNavigator.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", VoiceRoomFragment.this.getRoomId()).navigation();
            }

            @Override
            public final void onOwnerClick() {
                // bigHeadSeat may hold no value yet, and then the tap does nothing.
                SeatBean bean = VoiceRoomFragment.this.getViewModel().bigHeadSeat.getValue();
                if (bean != null) {
                    String userId = String.valueOf(bean.getUserId());
                    // The user card opens only when toIntOrNull returns non-null for this id.
                    if (StringsKt.toIntOrNull(userId) != null) {
                        // The same id is passed both as the chat target and inside the one-element
                        // list.
                        List permissions = CollectionsKt.listOf(userId);
                        ChatLauncher.startChat(userId, UserDataManager.getInstance().getLoginUser(), permissions, false);
                    }
                }
            }

            @Override
            public final void onTitleClick() {
            }

            @Override
            public final void onBackClick() {
                VoiceRoomFragment.this.leaveRoom();
            }

            @Override
            public final void onSettingsClick() {
                final VoiceRoomFragment fragment = VoiceRoomFragment.this;
                // Built from the current roomInfo value, which is null if none has been set yet.
                RoomConfigDialog settingsDialog = new RoomConfigDialog(fragment.getViewModel().roomInfo.getValue());
                settingsDialog.show(fragment.getChildFragmentManager(), settingsDialog.getTag());
                // The callbacks are assigned after show(); show() only commits a fragment
                // transaction, so they are set before the dialog's view is created. Whatever text
                // arrives here is only null-checked before destroyRoom runs.
                settingsDialog.onNoticeChanged = new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        fragment.getViewModel().destroyRoom();
                        return Unit.INSTANCE;
                    }
                };
                settingsDialog.onModeChanged = new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer mode) {
                        int intValue = mode.intValue();
                        // Sends the chosen mode with the current room id through the view model's
                        // static sendRoomCommand.
                        RoomBaseViewModel.sendRoomCommand(fragment.getViewModel(), fragment.getRoomId(), intValue);
                        return Unit.INSTANCE;
                    }
                };
                // The incoming int is ignored. The state is read before toggling, so the toast
                // names the new state: with effects on, the toast reads "礼物特效关闭" (gift effects
                // off) and toggleGiftEffect then turns them off.
                settingsDialog.onEffectToggled = new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer value) {
                        value.intValue();
                        RoomManager.InstanceProvider holder = RoomManager.instanceHolder;
                        holder.getInstance();
                        String message;
                        if (RoomManager.isGiftEffectEnabled()) {
                            // Turning effects off also drops the queued animations.
                            fragment.animQueue.clear();
                            message = "礼物特效关闭";
                        } else {
                            message = "礼物特效打开";
                        }
                        ToastUtil.show(message);
                        holder.getInstance();
                        RoomManager.toggleGiftEffect();
                        return Unit.INSTANCE;
                    }
                };
                // The new count is ignored; any change makes the fragment leave the room.
                settingsDialog.onMicCountChanged = new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer value) {
                        value.intValue();
                        fragment.leaveRoom();
                        return Unit.INSTANCE;
                    }
                };
            }
        };
        LiveTitleView liveTitleView = roomBinding.titleView;
        liveTitleView.getClass();
        // Same direct field assignment as for the bottom bar.
        liveTitleView.listener = listener;
    }

    @Override
    public final void observeViewModel() {
        super.observeViewModel();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        com.blankj.utilcode.util.LogUtils.d("onCreate");
        // Handler() binds to the calling thread's looper, the main thread in onCreate, and
        // SeatCheckTask runs 500 ms later to move a user already on a seat into the anchor role.
        new Handler().postDelayed(new SeatCheckTask(), 500L);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void onRoomEntered() {
        com.blankj.utilcode.util.LogUtils.d("enterTRTCSuccess");
        // The main looper is named explicitly so HoldOwnerSeatRunnable, given this fragment, runs
        // on the main thread whichever thread calls onRoomEntered, 100 ms after entry.
        new Handler(Looper.getMainLooper()).postDelayed(new HoldOwnerSeatRunnable(this), 100L);
    }
}
