/*
 * Builds the party room screen on HiltFragment. initViews builds the views and the decoration
 * dispatchers, loadInitialData enters the room, and observeViewModel binds the room view model's
 * LiveData to the centre seat, title, bottom bar and float screens. mTRTCVoiceRoom is bound in
 * initRoom and read through getVoiceRoom, which throws until then. The dispatchers and animation
 * queues are released in onDestroy. Room switches go through RoomJoiner, from the drawer or from a
 * StartRoomEvent. A pendingRoom with an id above 0 reopens RoomCommonActivity after destroy.
 */
package com.star.cosmo.room.ui.roombase;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.di.HiltFragment;
import app.home.FunctionObserver;
import app.room.adapter.LiveSeatAdapter;
import app.room.dialog.RoomMixerDialog;
import app.room.gift.GiftAnimationTask;
import app.room.gift.RoomManager;
import app.room.lifecycle.FloatWindowLifecycle;
import app.room.roombase.ExitRoomAction2;
import app.room.roombase.GiftRoomMiddleAnimationRefAlt;
import app.room.roombase.GiftRoomTopAnimationRef;
import app.room.roombase.OuterDecorationDispatcher;
import app.room.roombase.OuterSeatDecorationDispatcher;
import app.room.roombase.PartyEnterRoomCallback;
import app.room.roombase.PartyRefreshRunnable;
import app.room.roombase.PartyRoomBannerListener;
import app.room.roombase.SeatClickDialogHandler;
import app.room.roombase.SeatListCopyRunnable;
import app.room.roombase.SeatListRefreshTask;
import cn.tjldxq.star.R;
import com.star.cosmo.base.task.TaskPriority;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.FloatScreen;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.avatar.AvatarLiveCenterView;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import coroutine.CoroutineLauncher;
import databinding.PartyRoomBinding;
import event.StartRoomEvent;
import handler.RoomEnterJob;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import manager.FloatScreenDispatcher;
import message.RoomMessageFragment;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import repository.RoomInfoCoroutine;
import roomjoin.RoomJoiner;
import task.CountdownGroup;
import task.TaskBase;
import toast.ToastUtil;
import userdata.UserDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ext.ViewExt;

/**
 * The third copy of the voice room screen (party room, GuestRoomFragment's base): the centre seat
 * (the big-head seat) over a seat grid, the message list, title and bottom bar, and the gift float
 * screens on three queues. It enters the room from the extraRoomId argument through RoomManager
 * and hands seat and room changes to the room view model. Subclasses hook in through
 * onEnterRoomSuccess, setTitleViewListener and setBottomBarListener.
 */
@annotations.RegisterEventBus
public class PartyRoomFragment extends HiltFragment<PartyRoomBinding, RoomBaseViewModel> {
    public static final int DEFAULT_FLAG = 0;
    public static final int mallHandlerB = 0;
    /**
     * Null until initRoom runs; getVoiceRoom is the checked way to read it.
     */
    public TRTCVoiceRoom mTRTCVoiceRoom;
    public RoomMessageFragment mMessageFragment;
    /** Room to open once this fragment is destroyed (id, password); opened only for an id above 0. */
    public Pair<Integer, String> pendingRoom;
    /** Frame decorations of the centre seat; null after onDestroy, so late results are dropped. */
    public OuterDecorationDispatcher decorationHost;
    /** Animated decorations of the centre seat; null after onDestroy. */
    public OuterSeatDecorationDispatcher mallHandler;
    /** Entry and gift svga animations; cleared when gift effects are turned off. */
    public final CountdownGroup animQueue1 = new CountdownGroup("group1");
    /**
     * Released in onDestroy together with animQueue1.
     */
    public final CountdownGroup topAnimQueue = new CountdownGroup("group2");
    public final CountdownGroup middleAnimQueue = new CountdownGroup("group3");
    /**
     * The seat grid's adapter, laid out in four columns by initViews; its item clicks open
     * SeatClickDialogHandler.
     */
    public final LiveSeatAdapter seatAdapter = new LiveSeatAdapter();
    /**
     * Resolved on the first getViewModel call, not in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Read from the arguments the first time getRoomId asks for it, then kept.
     */
    public final kotlin.Lazy roomId;

    public PartyRoomFragment() {
        // The store, extras and factory providers all read one owner lazy, so the view model owner
        // is resolved once, on first access. LazyThreadSafetyMode.NONE means it is not guarded for
        // use from several threads.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
        this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoomBaseViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new ViewModelExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        // With no arguments, or no extraRoomId key, the id is 0, because Bundle.getInt defaults to
        // 0.
        this.roomId = kotlin.LazyKt.lazy(() -> getArguments() != null ? getArguments().getInt("extraRoomId") : 0);
    }

    @Override
    public PartyRoomBinding createBinding() {
        // The layout is inflated without a parent; HiltFragment attaches the root.
        return PartyRoomBinding.inflate(LayoutInflater.from(requireContext()));
    }

    @Override
    public void initViews(PartyRoomBinding binding) {
        binding.vapView.setScaleType(com.tencent.qgame.animplayer.util.ScaleType.CENTER_CROP);
        // The subclass hooks run before the dispatchers and message list exist, so they should set
        // listeners only and not touch those fields.
        setTitleViewListener();
        setBottomBarListener();
        // Both dispatchers are handed to GiftEffectHelper in showCenterSeat and set to null in
        // onDestroy.
        decorationHost = new OuterDecorationDispatcher(this);
        mallHandler = new OuterSeatDecorationDispatcher(this);
        mMessageFragment = new RoomMessageFragment();
        // commit is asynchronous, so the message fragment is not attached yet when initViews
        // returns.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.fl_msg_root, mMessageFragment, mMessageFragment.getTag());
        ft.commit();

        binding.rvSeat.setAdapter(seatAdapter);
        // With no item animator, seat updates redraw in place without the default change
        // animation.
        binding.rvSeat.setItemAnimator(null);
        binding.rvSeat.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        seatAdapter.recyclerView = binding.rvSeat;
        seatAdapter.itemClickListener = new SeatClickDialogHandler(this);

        // Gives the view model the same room id the fragment read from its arguments.
        getViewModel().roomId = getRoomId();
        binding.gvView.setMGameViewListener(new PartyRoomBannerListener(this));
        binding.gvView.setData(getRoomId());
        // The seat scores come again five seconds after the screen is built.
        binding.getRoot().postDelayed(new PartyRefreshRunnable(this), 5000L);
    }

    @Override
    public void loadInitialData() {
        initRoom();
    }

    /**
     * Binds the shared voice room, seeds the room info, then enters the room; a failed read of the
     * room info ends the screen.
     */
    public void initRoom() {
        // Every voice room screen shares this one instance; it is also made the RoomManager
        // delegate at the end of initRoom.
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(requireContext());
        RoomManager.InstanceProvider manager = RoomManager.instanceHolder;
        RoomInfoBean roomInfo;
        // When the room info cannot be read, the screen shows a toast, finishes the activity and
        // returns before entering the room or launching any job.
        try {
            roomInfo = manager.getInstance().getRoomInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("出现了一些问题，请重试");
            requireActivity().finish();
            return;
        }
        // postValue delivers the info to observers later on the main thread; the RoomInfoCoroutine
        // below is launched without waiting for it.
        getViewModel().roomInfo.postValue(roomInfo);
        RoomBaseViewModel model = getViewModel();
        CoroutineLauncher.launch(model, new RoomInfoCoroutine(model, getRoomId()));

        // The enter-room callback receives (code, message, state). Code 0 runs the subclass hook
        // and sets the audio quality. Code -999 shows nothing; any other code shows the message.
        // In every case the seat list refresh is posted and RoomEnterJob is launched, even after a
        // failed enter.
        final class EnterResult extends Lambda implements Function3 {
            EnterResult() {
                super(3);
            }

            @Override
            public Object invoke(Object codeValue, Object msgValue, Object stateValue) {
                int code = ((Number) codeValue).intValue();
                if (code == 0) {
                    onEnterRoomSuccess();
                    getVoiceRoom().setAudioQuality(3);
                } else if (code != -999) {
                    ToastUtil.show((String) msgValue);
                }
                // An empty seat grid is fetched again a little later.
                new Handler(Looper.getMainLooper()).postDelayed(new SeatListRefreshTask(PartyRoomFragment.this), 1500L);
                RoomBaseViewModel entered = getViewModel();
                CoroutineLauncher.launch(entered, new RoomEnterJob(entered, getRoomId(), null));
                return Unit.INSTANCE;
            }
        }
        // enterRoom only starts the enter; the apply-seat list on the next line is requested
        // without waiting for its result.
        manager.getInstance().enterRoom(getRoomId(), new EnterResult());
        getViewModel().getApplySeatList();
        RoomManager roomManager = manager.getInstance();
        // Voice room events flow to RoomManager as the delegate, and RoomManager passes room
        // events to the view model as its listener.
        roomManager.roomListener = getViewModel();
        getVoiceRoom().setDelegate(roomManager);
    }

    /** Hook for subclasses, called when enterRoom reports code 0. */
    public void onEnterRoomSuccess() {
    }

    /** Hook for subclasses: the title bar's listener. */
    public void setTitleViewListener() {
    }

    /** Hook for subclasses: the bottom bar's listener. */
    public void setBottomBarListener() {
    }

    @Override
    public void observeViewModel() {
        // A null seat is ignored, so the centre avatar keeps its last state.
        getViewModel().bigHeadSeat.observe(this, new FunctionObserver(1, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    showCenterSeat((SeatBean) value);
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().floatScreen.observe(this, new FunctionObserver(1, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    // One float screen goes to three handlers: the top and middle animation refs,
                    // and SvgaAnimation, which queues svga and VAP animations on animQueue1.
                    FloatScreenDispatcher.dispatch((FloatScreen) value, new GiftRoomTopAnimationRef(PartyRoomFragment.this),
                            new GiftRoomMiddleAnimationRefAlt(PartyRoomFragment.this), new SvgaAnimation());
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().micStatusChange.observe(this, new FunctionObserver(1, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object value) {
                if (value != null) {
                    RoomManager.RoomState state = (RoomManager.RoomState) value;
                    binding.bottomBar.setOnSeat(state.onSeat == 1);
                    // The mic is on only when neither check matches. For example, mikeStatus 2
                    // turns it off whatever micState is, and so does a micState of 3.
                    binding.bottomBar.setMicEnabled(state.mikeStatus != 2 && state.micState != 3);
                }
                return Unit.INSTANCE;
            }
        }));
        // The seat list is copied on the UI thread, whichever thread calls the listener.
        getViewModel().seatListListener = list -> com.blankj.utilcode.util.ThreadUtils.runOnUiThread(new SeatListCopyRunnable(this, list));
        // The room as the other copies show it: title, chat input, heat, the owner's follow button.
        getViewModel().roomInfo.observe(this, info -> {
            if (info != null) {
                binding.titleView.setRoomInfo(info.getRoom_name(), info.getRoom_category_name(), info.getCover_path(),
                        String.valueOf(info.getRoom_number()), info.is_pretty_number());
                // Chat input is enabled only when public_chat_status is 1.
                binding.bottomBar.setEnterStatus(info.getPublic_chat_status() == 1);
                binding.tvHot.setText(ExtraFunctionKt.formatHotValue(info.getHeat_value()));
                // The owner's info comes back on otherUserInfo, where it decides whether the
                // follow button shows.
                getViewModel().fetchOtherUserInfo(String.valueOf(info.getOwner_id()));
            }
        });
        getViewModel().onHeatValue.observe(this, heat -> {
            if (heat != null) {
                binding.tvHot.setText(ExtraFunctionKt.formatHotValue(heat));
            }
        });
        getViewModel().otherUserInfo.observe(this, info -> {
            RoomInfoBean room = getViewModel().roomInfo.getValue();
            // showCenterSeat also fetches other users' info, so any answer that is not the owner's
            // is skipped here.
            if (info != null && room != null && info.getUser_id() == room.getOwner_id()) {
                int attention = info.getAttention();
                boolean own = room.getOwner_id() == RoomManager.getSelfUserId();
                // The follow button is hidden on the user's own room or when attention is 10 or
                // 20. With attention 0 in someone else's room, it shows.
                binding.titleView.getFollow().setVisibility(own || attention == 10 || attention == 20 ? android.view.View.GONE : android.view.View.VISIBLE);
            }
        });
        getViewModel().sortMicTotal.observe(this, count -> {
            if (count != null) {
                binding.bottomBar.setUnReadCount(count);
            }
        });
        getViewModel().mikeStatus.observe(this, status -> {
            if (status != null) {
                // A status of 2 shows the mic-banned toast; any other status shows the mic-allowed
                // toast.
                ToastUtil.show(status == 2 ? "你已被禁止使用麦克风" : "你可以使用麦克风了");
            }
        });
        // An approved seat application (or a server's seat call): take the seat, or move to it.
        getViewModel().enterSeatEvent.observe(this, seat -> {
            if (seat != null) {
                // A user already on a seat is moved to the new seat, with SeatActionCallback
                // handling the result. Otherwise the user takes the seat and the result is
                // ignored.
                if (RoomManager.instanceHolder.getInstance().isSelfOnSeat()) {
                    getVoiceRoom().moveSeat(seat, new app.room.roombase.SeatActionCallback(this, seat));
                } else {
                    getVoiceRoom().enterSeat(seat, new callback.EmptyActionCallback());
                }
            }
        });
        getViewModel().kickedOut.observe(this, kicked -> {
            if (kicked != null) {
                // Being kicked ends the screen at once, with no message.
                requireActivity().finish();
            }
        });
        getViewModel().roomDestroyed.observe(this, destroyed -> {
            if (destroyed != null) {
                ToastUtil.show("直播结束");
                // The screen finishes one second after the toast. getActivity is checked because
                // the fragment may have been detached in that second.
                binding.bottomBar.postDelayed(() -> {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }, 1000L);
            }
        });
    }

    /** The big-head seat on the centre avatar, with its decorations loaded through the dispatchers. */
    public final void showCenterSeat(SeatBean seat) {
        AvatarLiveCenterView center = binding.avatarLiveCenter;
        // Any running countdown is cancelled first, so a seat change never leaves the previous
        // user's timer running.
        if (center.countDownTimer != null) {
            center.countDownTimer.cancel();
            center.countDownTimer = null;
        }
        ViewExt.setVisible(center.getTvCountDown(), false);
        // An empty seat clears the avatar, name, talking and mute state, then returns before any
        // countdown or decoration is loaded.
        if (UserDataManager.isEmptyUser(seat.getUserId())) {
            center.avatarUrl = "";
            center.getTvSeatName().setText("");
            center.setTalking(false);
            center.setMuteStatus(0);
            return;
        }
        String userId = seat.getUserId();
        if (userId != null) {
            // The result reaches otherUserInfo, but it changes the follow button only when it is
            // the owner's info.
            getViewModel().fetchOtherUserInfo(userId);
        }
        // With no avatar on the seat, the previous avatar URL is kept.
        if (seat.getUserAvatar() != null) {
            center.avatarUrl = seat.getUserAvatar();
        }
        center.getTvSeatName().setText(seat.getUserName());
        center.setTalking(seat.isTalk());
        center.setMuteStatus(seat.isUserMute() ? 1 : 0);
        // The seat's countdown, as the other seats' (LiveSeatAdapter): a timer to its end time.
        if (seat.getEndTime() > System.currentTimeMillis()) {
            if (center.countDownTimer != null) {
                center.countDownTimer.cancel();
            }
            ViewExt.setVisible(center.getTvCountDown(), true);
            avatar.LiveCenterCountDownTimer timer = new avatar.LiveCenterCountDownTimer(seat.getEndTime() - System.currentTimeMillis(), center);
            center.countDownTimer = timer;
            timer.start();
        }
        Map<Integer, Long> userMap = null;
        if (seat.getCustomInfo() != null) {
            // Seat decorations are read from the custom info's "UserMall" entry. Without custom
            // info, the helper gets a null map.
            userMap = ExtraFunctionKt.convertMap(seat.getCustomInfo(), "UserMall");
        }
        manager.GiftEffectHelper.Companion helper = manager.GiftEffectHelper.companion;
        // Effects go to mallHandler and frames go to decorationHost. After onDestroy both are
        // null, so late results have nowhere to land.
        helper.getInstance().loadEffect(userMap, mallHandler);
        helper.getInstance().loadFrame(userMap, decorationHost);
    }

    /** Svga and VAP float screens, queued on animQueue1 while gift effects are on. */
    final class SvgaAnimation extends Lambda implements Function3 {
        SvgaAnimation() {
            super(3);
        }

        @Override
        public Object invoke(Object url, Object priority, Object callback) {
            // With gift effects off or no URL, the animation is dropped instead of queued, and its
            // callback is never handed on.
            if (RoomManager.isGiftEffectEnabled() && url != null) {
                TaskBase task = new GiftAnimationTask((String) url, binding.svgaView, binding.vapView, (Function1) callback);
                task.priority = (TaskPriority) priority;
                animQueue1.add(task);
            }
            return Unit.INSTANCE;
        }
    }

    /** Throws until initRoom has bound the voice room. */
    public final TRTCVoiceRoom getVoiceRoom() {
        // This mirrors Kotlin's lateinit check: reading the voice room before initRoom throws
        // UninitializedPropertyAccessException.
        if (mTRTCVoiceRoom == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mTRTCVoiceRoom");
            throw null;
        }
        return mTRTCVoiceRoom;
    }

    /** The room this screen shows (its callers name it the room engine): the extraRoomId argument, 0 without one. */
    public final int getRoomEngine() {
        // Returns the same value as getRoomId.
        return getRoomId();
    }

    public final int getRoomId() {
        return ((Number) roomId.getValue()).intValue();
    }

    public final RoomBaseViewModel getViewModel() {
        return (RoomBaseViewModel) viewModel.getValue();
    }

    /** The gift panel for the big-head seat and the seated users; nothing before the seat list exists. */
    public final void openGiftPanel() {
        // Without a seat list or room info, the panel does not open.
        List<SeatBean> seatList = RoomManager.instanceHolder.getInstance().seatList;
        RoomInfoBean roomInfo = getViewModel().roomInfo.getValue();
        if (seatList == null || roomInfo == null) {
            return;
        }
        ArrayList<SeatBean> seats = new ArrayList<>(seatList);
        // The big-head seat goes first: with eight grid seats, the dialog gets nine entries and
        // the centre seat is at index 0.
        seats.add(0, getViewModel().bigHeadSeat.getValue());
        // The last gift sent is passed to the dialog so it starts on that gift.
        RoomSelectGiftDialog dialog = new RoomSelectGiftDialog(requireActivity(), seats, roomInfo, Integer.valueOf(RoomManager.getLastGiftId()), null, 48);
        PopupInfo popupInfo = new PopupInfo();
        // The panel cannot be dragged, closes on an outside touch, and is destroyed when it
        // closes.
        popupInfo.enableDrag = false;
        popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
        popupInfo.isDestroyOnDismiss = true;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }

    /** The room drawer: the settings (the mixer, as RoomDrawerListener), rooms to switch to, gift effects and leaving. */
    public final void showRoomMenu() {
        ListDrawerPopupView drawer = new ListDrawerPopupView(requireContext(), new ListDrawerPopupView.Listener() {
            @Override
            public void onMixerClick() {
                RoomMixerDialog mixerDialog = new RoomMixerDialog();
                mixerDialog.show(getChildFragmentManager(), mixerDialog.getTag());
            }

            @Override
            public void onGiftEffectClick() {
                // The state is read before toggling. Turning effects off also empties animQueue1,
                // so queued animations stop playing.
                if (RoomManager.isGiftEffectEnabled()) {
                    animQueue1.clear();
                    ToastUtil.show("礼物特效关闭");
                } else {
                    ToastUtil.show("礼物特效打开");
                }
                RoomManager.toggleGiftEffect();
            }

            @Override
            public void onRoomClick(PartyListBean.Room room) {
                // Choosing the current room shows a toast and leaves this one as it is.
                if (room.getRoom_id() == getRoomId()) {
                    ToastUtil.show("你已经在房间中");
                    return;
                }
                RoomJoiner.Companion.getInstance().joinRoom(requireActivity(), room.getRoom_id(), new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String token) {
                        // An empty token stops the switch. Otherwise this room is exited, and
                        // PartyEnterRoomCallback continues with the chosen room and token.
                        if (token.length() > 0) {
                            getVoiceRoom().exitRoom(new PartyEnterRoomCallback(PartyRoomFragment.this, room, token));
                        }
                        return Unit.INSTANCE;
                    }
                });
            }

            @Override
            public void onExitClick() {
                finishRoom();
            }
        });
        PopupInfo popupInfo = new PopupInfo();
        // The drawer slides in from the right, with the status bar shaded.
        popupInfo.popupPosition = com.lxj.xpopup.enums.PopupPosition.Right;
        popupInfo.hasStatusBarShadow = true;
        drawer.popupInfo = popupInfo;
        drawer.show();
    }

    /** Leaves the screen with the room kept in the float window. */
    public final void finishRoom() {
        Activity activity = getActivity();
        if (activity != null) {
            Application application = activity.getApplication();
            // The float window lifecycle is installed on the application before the activity
            // finishes, so it is in place to hold the room.
            FloatWindowLifecycle.installer.install(application);
            activity.finish();
        }
    }

    /** A text typed into the room's input: sent to the room (while its public chat is open) and shown in its list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSendMsgEvent(event.SendMsgEvent event) {
        // Passes the current room info, which may still be null before the room info loads.
        RoomManager.sendTypedText(getVoiceRoom(), getViewModel().roomInfo.getValue(), getRoomId(), event.content);
    }

    /** Switching to another room: asks RoomJoiner (password), then exits this one (ExitRoomAction2). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStartRoomEvent(StartRoomEvent roomEvent) {
        int currentRoomId = getRoomId();
        int targetRoomId = roomEvent.roomId;
        // A switch to the room already shown stops here with a toast.
        if (targetRoomId == currentRoomId) {
            ToastUtil.show("你已经在房间中");
            return;
        }
        FragmentActivity activity = requireActivity();
        // ExitRoomAction2 receives both ids and runs after RoomJoiner has handled any room
        // password.
        RoomJoiner.Companion.getInstance().joinRoom(activity, targetRoomId, new ExitRoomAction2(this, currentRoomId, targetRoomId));
    }

    @Override
    public void onDestroy() {
        // The dispatchers are cleared and the queues released before super.onDestroy, so
        // decoration results and animations that arrive later find nothing to draw on.
        decorationHost = null;
        mallHandler = null;
        animQueue1.release();
        topAnimQueue.release();
        middleAnimQueue.release();
        super.onDestroy();
        Pair<Integer, String> room = pendingRoom;
        // Only an id above 0 reopens a room. A null password is sent as an empty string, so the
        // extra is never null.
        if (room != null && room.getFirst() != null && room.getFirst() > 0) {
            String password = room.getSecond() != null ? room.getSecond() : "";
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", room.getFirst()).withString("extraRoomPwd", password).navigation();
        }
    }
}
