package com.star.cosmo.room.ui.roombase;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.mmkv.MMKV;

import app.room.gift.RoomManager;
import app.room.roombase.GuestRoomFragment;
import app.room.roombase.HiltRoomActivity;
import app.room.roombase.OwnerRoomFragment;
import app.room.roombase.VoiceRoomFragment;
import cn.tjldxq.star.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import message.SystemNoticeMessage;
import roomjoin.RoomJoiner;
import toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts a voice room (extras extraRoomId, extraRoomPwd). Before the room shows, the user gets in
 * through RoomJoiner (the password of a locked room) and on the server, which answers the room's
 * info for RoomManager; then the first commit's room screen takes over: the owner's own room is
 * VoiceRoomFragment (RoomBaseFragment's copy: the owner takes the host seat on entering), another's
 * room GuestRoomFragment (PartyRoomFragment's copy). The fragment enters the voice room through
 * RoomManager and does the room's work (title bar, seats, mic, chat, signals, leaving, switching).
 */
@Route(path = "/module_room/RoomCommonActivity")
public final class RoomCommonActivity extends HiltRoomActivity<ViewBinding, RoomBaseViewModel> {
    public static final String EXTRA_ROOM_ID = "extraRoomId";
    public static final String EXTRA_ROOM_PWD = "extraRoomPwd";
    /** The fragments' argument: true where the owner keeps the host seat (RoomBaseFragment). */
    public static final String EXTRA_ROOM_TYPE = "extraRoomType";

    public int roomId;
    public RoomInfoBean roomInfo;
    /** The hosted room screen, once the server let the user in. */
    public Fragment roomFragment;

    /** A container for the room fragment. */
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.room_activity_common, null);
        return () -> root;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = getIntent().getIntExtra(EXTRA_ROOM_ID, 0);
        String password = getIntent().getStringExtra(EXTRA_ROOM_PWD);
        // The voice room (IM) is logged in as the app's user before a fragment enters a room.
        TRTCVoiceRoom voiceRoom = TRTCVoiceRoom.sharedInstance(this);
        String self = String.valueOf(RoomManager.getSelfUserId());
        if (!self.equals(voiceRoom.selfUserId)) {
            voiceRoom.login(0, self, MMKV.mmkvWithID("user_info").decodeString("token", ""), null);
        }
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

    /** Enters on the server; its room info is what the fragment starts from (RoomManager.getRoomInfo). */
    private void enter(String password) {
        RoomJoiner.getInstance().enterRoom(roomId, password, (info, msg) -> {
            if (info == null) {
                ToastUtil.show(msg);
                finish();
            } else if (!isFinishing() && !isDestroyed()) {
                host(info);
            }
            return Unit.INSTANCE;
        });
    }

    private void host(RoomInfoBean info) {
        roomInfo = info;
        RoomManager manager = RoomManager.instanceHolder.getInstance();
        if (manager.roomState.roomId != roomId) {
            // Another room's messages go: -100 clears the message list and its cache.
            EventBus.getDefault().post(new SystemNoticeMessage(null, -100));
        }
        manager.roomInfo = info;
        boolean own = info.getOwner_id() == RoomManager.getSelfUserId();
        // A CP room (service_type 2, seat_layout_type 4) has the paipai screen: the owner's OwnerRoomFragment on BaseRoomFragment.
        boolean cp = info.getService_type() == 2 && info.getSeat_layout_type() == 4;
        roomFragment = cp ? (own ? new OwnerRoomFragment() : new BaseRoomFragment()) : own ? new VoiceRoomFragment() : new GuestRoomFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_ROOM_ID, roomId);
        args.putBoolean(EXTRA_ROOM_TYPE, true);
        roomFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_room_container, roomFragment, "room").commitNow();
    }
}
