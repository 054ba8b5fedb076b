package com.star.cosmo.room.ui.roombase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.OtherUserInfo;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import app.room.roombase.HiltRoomActivity;
import app.room.dialog.EndLiveDialog;
import app.room.gift.RoomManager;
import app.room.lifecycle.FloatWindowLifecycle;
import cn.tjldxq.star.R;
import event.SendMsgEvent;
import event.StartRoomEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import message.RoomMessageFragment;
import message.SystemNoticeMessage;
import roomjoin.RoomJoiner;
import toast.ToastUtil;
import app.account.sms.RouteNavigator;
import userdata.UserDataManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts a voice room (extras extraRoomId, extraRoomPwd): checks it through RoomJoiner (the password of a
 * locked room), enters it on the server and through RoomManager on the voice room, and shows it with
 * RoomBaseViewModel: title, heat and follow, the owner's seat and eight seats, the mic, the message list
 * (RoomMessageFragment) and its input; leaving minimises it to the float window, the owner can close it.
 * The room fragments (VoiceRoomFragment, OwnerRoomFragment, GuestRoomFragment) are not hosted: none of them
 * compiles yet (they need the room dialogs and gift animations, see build-excludes.txt).
 */
@Route(path = "/module_room/RoomCommonActivity")
public final class RoomCommonActivity extends HiltRoomActivity<ViewBinding, RoomBaseViewModel> {
    public static final String EXTRA_ROOM_ID = "extraRoomId";
    public static final String EXTRA_ROOM_PWD = "extraRoomPwd";
    public static final int SEAT_COUNT = 8;

    public int roomId;
    public RoomInfoBean roomInfo;
    public RoomBaseViewModel viewModel;
    public RoomMessageFragment messageFragment;
    public TRTCVoiceRoom voiceRoom;
    public TextView tvRoomName;
    public TextView tvHot;
    /** The title's rank button (onRankClick): the room's ranks. */
    public TextView tvRank;
    public TextView tvFollow;
    public TextView tvCloseRoom;
    public TextView tvExit;
    public TextView tvOwnerSeat;
    public LinearLayout llSeats;
    public TextView tvMic;
    public TextView tvSend;
    public EditText etMsg;
    /** Set once the voice room answered the entry. */
    public boolean entered;
    private boolean ended;

    /** The room's layout, shown by the base (HiltRoomActivity injects the screen through RoomBaseActivityInjector). */
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.room_activity_common, null);
        return () -> root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvRoomName = findViewById(R.id.tv_room_name);
        tvHot = findViewById(R.id.tv_hot);
        tvRank = findViewById(R.id.tv_rank);
        tvFollow = findViewById(R.id.tv_follow);
        tvCloseRoom = findViewById(R.id.tv_close_room);
        tvExit = findViewById(R.id.tv_exit);
        tvOwnerSeat = findViewById(R.id.tv_owner_seat);
        llSeats = findViewById(R.id.ll_seats);
        tvMic = findViewById(R.id.tv_mic);
        tvSend = findViewById(R.id.tv_send);
        etMsg = findViewById(R.id.et_msg);
        for (int i = 0; i < SEAT_COUNT; i++) {
            TextView seat = new TextView(this);
            seat.setPadding(16, 8, 16, 8);
            final int index = i;
            seat.setOnClickListener(v -> onSeatClick(index));
            llSeats.addView(seat);
        }
        renderSeats();
        viewModel = new ViewModelProvider(this).get(RoomBaseViewModel.class);
        roomId = getIntent().getIntExtra(EXTRA_ROOM_ID, 0);
        String password = getIntent().getStringExtra(EXTRA_ROOM_PWD);

        voiceRoom = TRTCVoiceRoom.sharedInstance(this);
        String self = String.valueOf(RoomManager.getSelfUserId());
        if (!self.equals(voiceRoom.selfUserId)) {
            voiceRoom.login(0, self, MMKV.mmkvWithID("user_info").decodeString("token", ""), null);
        }
        messageFragment = new RoomMessageFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_msg_root, messageFragment).commit();
        observe();
        tvExit.setOnClickListener(v -> leaveRoom());
        tvRank.setOnClickListener(v -> RouteNavigator.build("/module_room/VoiceRoomRankActivity").withInt("extraRoomId", roomId).navigation());
        tvCloseRoom.setOnClickListener(v -> viewModel.destroyRoom());
        tvFollow.setOnClickListener(v -> {
            if (roomInfo != null) {
                viewModel.fetchRelation(String.valueOf(roomInfo.getOwner_id()));
            }
        });
        tvMic.setOnClickListener(v -> RoomManager.instanceHolder.getInstance().toggleMicrophone());
        tvSend.setOnClickListener(v -> {
            String text = etMsg.getText().toString().trim();
            if (!text.isEmpty()) {
                etMsg.setText("");
                EventBus.getDefault().post(new SendMsgEvent(text));
            }
        });
        EventBus.getDefault().register(this);

        if (password != null && !password.isEmpty()) {
            enter(password);
        } else {
            RoomJoiner.getInstance().joinRoom(this, roomId, (Function1<String, Unit>) answer -> {
                if (answer.isEmpty()) {
                    finish();
                } else {
                    enter(answer);
                }
                return Unit.INSTANCE;
            });
        }
    }

    /** Enters on the server, then on the voice room through RoomManager. */
    private void enter(String password) {
        RoomJoiner.getInstance().enterRoom(roomId, password, (info, msg) -> {
            if (info == null) {
                ToastUtil.show(msg);
                finish();
            } else if (!isFinishing()) {
                start(info);
            }
            return Unit.INSTANCE;
        });
    }

    private void start(RoomInfoBean info) {
        roomInfo = info;
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        if (manager.roomState.roomId != roomId) {
            // Another room's messages go: -100 clears the message list and its cache.
            EventBus.getDefault().post(new SystemNoticeMessage(null, -100));
        }
        manager.roomInfo = info;
        manager.roomListener = viewModel;
        viewModel.roomId = roomId;
        viewModel.roomInfo.setValue(info);
        viewModel.seatListListener = list -> runOnUiThread(this::renderSeats);
        manager.enterRoom(roomId, (code, msg, state) -> {
            if (code == 0 || code == -999) {
                entered = true;
                voiceRoom.setAudioQuality(3);
                renderMic(state);
                renderSeats();
            } else {
                ToastUtil.show(msg);
                finish();
            }
            return Unit.INSTANCE;
        });
        // The delegate is set after enterRoom; the voice room answers on the main thread, after this.
        voiceRoom.setDelegate(manager);
        viewModel.fetchOtherUserInfo(String.valueOf(info.getOwner_id()));
    }

    private void observe() {
        viewModel.roomInfo.observe(this, info -> {
            if (info == null) {
                return;
            }
            tvRoomName.setText(info.getRoom_name());
            tvHot.setText(ExtraFunctionKt.formatHotValue(info.getHeat_value()));
            boolean owner = info.getOwner_id() == RoomManager.getSelfUserId();
            tvCloseRoom.setVisibility(owner ? View.VISIBLE : View.GONE);
        });
        viewModel.onHeatValue.observe(this, heat -> tvHot.setText(ExtraFunctionKt.formatHotValue(heat)));
        viewModel.otherUserInfo.observe(this, this::renderFollow);
        viewModel.bigHeadSeat.observe(this, seat -> renderSeats());
        viewModel.micStatusChange.observe(this, this::renderMic);
        viewModel.mikeStatus.observe(this, status -> ToastUtil.show(status == 2 ? "你已被禁止使用麦克风" : "你可以使用麦克风了"));
        viewModel.kickedOut.observe(this, kicked -> finish());
        // The owner gets the session's summary; closing it leaves the screen.
        viewModel.destroyRoomInfo.observe(this, bean -> {
            if (bean == null || roomInfo == null || roomInfo.getOwner_id() != RoomManager.getSelfUserId()) {
                return;
            }
            RoomJoiner.getInstance().leaveRoom(result -> Unit.INSTANCE, true);
            RoomManager.instanceHolder.getInstance().resetRoomState();
            EndLiveDialog dialog = new EndLiveDialog(bean, result -> {
                if (!ended) {
                    ended = true;
                    finish();
                }
                return Unit.INSTANCE;
            });
            dialog.show(getSupportFragmentManager(), "end_live");
        });
        // Everyone else learns it from the voice room: the live is over.
        viewModel.roomDestroyed.observe(this, destroyed -> {
            ToastUtil.show("直播结束");
            new Handler(Looper.getMainLooper()).postDelayed(this::finish, 1000L);
        });
    }

    private void renderFollow(OtherUserInfo info) {
        if (info == null || roomInfo == null || info.getUser_id() != roomInfo.getOwner_id()) {
            return;
        }
        int attention = info.getAttention();
        boolean self = roomInfo.getOwner_id() == RoomManager.getSelfUserId();
        tvFollow.setVisibility(self || attention == 10 || attention == 20 ? View.GONE : View.VISIBLE);
    }

    /** The mic button shows while on a seat; micState 2 is open. */
    private void renderMic(RoomManager.RoomState state) {
        if (state == null) {
            return;
        }
        tvMic.setVisibility(state.onSeat == 1 ? View.VISIBLE : View.GONE);
        tvMic.setText(state.micState == 2 ? "闭麦" : "开麦");
    }

    /** The owner's seat, then seats 1 to 8: "n name" or "n 空". */
    public void renderSeats() {
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        SeatBean owner = manager.selfSeat;
        tvOwnerSeat.setText(owner != null && owner.isUsed() ? "房主 " + name(owner) : "房主 空");
        List<SeatBean> seats = manager.seatList;
        for (int i = 0; i < SEAT_COUNT; i++) {
            SeatBean seat = seats != null && i < seats.size() ? seats.get(i) : null;
            String text = (i + 1) + " " + (seat != null && seat.isUsed() ? name(seat) : "空");
            if (seat != null && seat.isUsed() && (seat.isUserMute() || seat.isSeatMute())) {
                text += " (静音)";
            }
            ((TextView) llSeats.getChildAt(i)).setText(text);
        }
    }

    private static String name(SeatBean seat) {
        return seat.getUserName() != null ? seat.getUserName() : String.valueOf(seat.getUserId());
    }

    /** An empty seat is taken (or moved to, when seated); one's own seat is left. */
    private void onSeatClick(int index) {
        if (!entered) {
            return;
        }
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        List<SeatBean> seats = manager.seatList;
        SeatBean seat = seats != null && index < seats.size() ? seats.get(index) : null;
        String self = String.valueOf(RoomManager.getSelfUserId());
        if (seat != null && seat.isUsed()) {
            if (Objects.equals(seat.getUserId(), self)) {
                voiceRoom.leaveSeat((code, msg) -> answer(code, msg));
            }
            return;
        }
        if (manager.isSelfOnSeat()) {
            voiceRoom.moveSeat(index + 1, (code, msg) -> answer(code, msg));
        } else {
            voiceRoom.enterSeat(index + 1, (code, msg) -> answer(code, msg));
        }
    }

    private void answer(int code, String msg) {
        if (code != 0) {
            ToastUtil.show(msg);
        }
    }

    /** Leaves the screen but not the room: the float window shows it on the other screens. */
    public void leaveRoom() {
        FloatWindowLifecycle.installer.install(getApplication());
        finish();
    }

    /** A text typed into the room: sent to the room and shown in its message list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendMsgEvent(SendMsgEvent event) {
        if (roomInfo != null && roomInfo.getPublic_chat_status() != 1) {
            ToastUtil.show("公屏已关闭");
            return;
        }
        voiceRoom.sendRoomTextMsg(event.content, (code, msg) -> {
            if (code != 0) {
                ToastUtil.show(msg);
                return;
            }
            TRTCVoiceRoomDef.UserInfo self = new TRTCVoiceRoomDef.UserInfo();
            self.userId = String.valueOf(RoomManager.getSelfUserId());
            LoginUserInfoBean login = UserDataManager.getInstance().getLoginUser();
            self.userName = login != null && login.getUserInfo() != null ? login.getUserInfo().getNickname() : null;
            EventBus.getDefault().post(new SystemNoticeMessage(event.content, 0, null, null, self, null, false, roomId, 0));
        });
    }

    /** Another room from the drawer: checked (with its password) before this one is left. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartRoomEvent(StartRoomEvent event) {
        if (event.roomId == roomId) {
            ToastUtil.show("你已经在房间中");
            return;
        }
        RoomJoiner.getInstance().joinRoom(this, event.roomId, (Function1<String, Unit>) password -> {
            if (!password.isEmpty()) {
                RoomJoiner.getInstance().leaveRoom(result -> Unit.INSTANCE, false);
                ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt(EXTRA_ROOM_ID, event.roomId)
                        .withString(EXTRA_ROOM_PWD, password).navigation(this);
                finish();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        viewModel.seatListListener = null;
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        if (manager.roomListener == viewModel) {
            manager.roomListener = null;
        }
        super.onDestroy();
    }
}
