// Stand-in for Tencent TRTC voice room (com.tencent.liteav.trtcvoiceroom, not served): the local client of a
// voice room. Rooms, seats and members are kept by VoiceRoomCloud in this process; every action answers its
// callback and calls the members' delegates back on the main thread, as the SDK does.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;

import java.util.List;

public class TRTCVoiceRoom {
    private static TRTCVoiceRoom instance;
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final VoiceRoomTRTCService trtcService = new VoiceRoomTRTCService();
    volatile TRTCVoiceRoomDelegate delegate;
    /** The logged-in user, "" before login. */
    public String selfUserId = "";
    /** The room entered, -1 when none. */
    public volatile int roomId = -1;
    public boolean microphoneStarted;
    public boolean localAudioMuted = true;
    public int audioQuality;

    /**
     * The context goes unused here; the SDK builds its audio engine with it.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCVoiceRoom();
        }
        return instance;
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (VoiceRoomCloud.class) {
            VoiceRoomCloud.clients.remove(selfUserId);
            selfUserId = userId;
            VoiceRoomCloud.clients.put(userId, this);
        }
        // The voice room runs on the IM SDK: its login is the IM login too (the room's private messages).
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login(userId, userSig, null);
        // sdkAppId goes unused and userSig is never checked, so any signature logs in and success
        // always follows; the SDK rejects a login whose signature fails its check.
        answer(callback, 0, "login success");
    }

    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfUserId.isEmpty()) {
            answer(callback, -1, "not login");
            return;
        }
        if (this.roomId != -1 && this.roomId != roomId) {
            VoiceRoomCloud.exit(this.roomId, selfUserId);
        }
        int code = VoiceRoomCloud.enter(roomId, selfUserId);
        if (code != 0) {
            answer(callback, code, "room " + roomId + " does not exist");
            return;
        }
        this.roomId = roomId;
        answer(callback, 0, "enter room success");
        VoiceRoomCloud.Room room = VoiceRoomCloud.room(roomId);
        if (room != null) {
            TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
            info.roomId = roomId;
            info.roomName = room.name;
            info.coverUrl = room.cover;
            info.ownerId = room.ownerId;
            info.memberCount = room.members.size();
            List<TRTCVoiceRoomDef.SeatInfo> seats = VoiceRoomCloud.seatsOf(roomId);
            new Handler(Looper.getMainLooper()).post(() -> {
                TRTCVoiceRoomDelegate d = delegate;
                if (d != null) {
                    d.onRoomInfoChange(info);
                    d.onSeatListChange(seats);
                }
            });
        }
    }

    /** The seats of the room (its id as text) again: the delegate gets onSeatListChange, then the callback answers. */
    public void getSeatInfoList(String roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        int id;
        try {
            id = Integer.parseInt(roomId);
        } catch (NumberFormatException e) {
            answer(callback, -1, "bad room id " + roomId);
            return;
        }
        if (VoiceRoomCloud.room(id) == null) {
            answer(callback, -1, "room " + roomId + " does not exist");
            return;
        }
        List<TRTCVoiceRoomDef.SeatInfo> seats = VoiceRoomCloud.seatsOf(id);
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCVoiceRoomDelegate d = delegate;
            if (d != null) {
                d.onSeatListChange(seats);
            }
        });
        answer(callback, 0, "get seat list success");
    }

    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId != -1) {
            VoiceRoomCloud.exit(roomId, selfUserId);
        }
        roomId = -1;
        microphoneStarted = false;
        localAudioMuted = true;
        answer(callback, 0, "exit room success");
    }

    public void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        int code = VoiceRoomCloud.enterSeat(roomId, selfUserId, seatIndex);
        answer(callback, code, code == 0 ? "enter seat success" : "enter seat failed: " + code);
    }

    public void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        int code = VoiceRoomCloud.leaveSeat(roomId, selfUserId);
        if (code == 0) {
            muteLocalAudio(true);
            stopMicrophone();
        }
        answer(callback, code, code == 0 ? "leave seat success" : "not on a seat");
    }

    /** Takes the user off seatIndex (the app's call carries whether the kick is forced; the seat is freed either way). */
    public void kickSeat(boolean forced, int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        int code = VoiceRoomCloud.kickSeat(roomId, seatIndex);
        answer(callback, code, code == 0 ? "kick seat success" : "kick seat failed: " + code);
    }

    public void moveSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback) {
        int code = VoiceRoomCloud.moveSeat(roomId, selfUserId, seatIndex);
        answer(callback, code, code == 0 ? "move seat success" : "move seat failed: " + code);
    }

    /** Hearing one's own voice in the earphones (the stand-in plays no audio). */
    public void setVoiceEarMonitorEnable(boolean enable) {
    }

    public void startMicrophone() {
        // Only the flag changes: no voice is captured and the other members are not told, unlike
        // the SDK, which starts capturing and sending the local audio.
        microphoneStarted = true;
    }

    public void stopMicrophone() {
        microphoneStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        boolean changed = localAudioMuted != mute;
        localAudioMuted = mute;
        if (changed && roomId != -1) {
            VoiceRoomCloud.micChanged(roomId, selfUserId, mute);
        }
    }

    /** Whether the other members' audio is muted on this device (the room mixer's mute-all). */
    public boolean remoteAudioMuted;

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void setAudioQuality(int quality) {
        // The quality is only kept here; the SDK applies it to the audio it sends.
        audioQuality = quality;
    }

    public void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        List<TRTCVoiceRoomDef.UserInfo> list = VoiceRoomCloud.profilesOf(userIdList);
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(0, "success", list));
    }

    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == -1) {
            answer(callback, -1, "not in a room");
            return;
        }
        VoiceRoomCloud.text(roomId, selfUserId, message);
        answer(callback, 0, "send success");
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (roomId == -1) {
            answer(callback, -1, "not in a room");
            return;
        }
        VoiceRoomCloud.custom(roomId, selfUserId, cmd, message);
        answer(callback, 0, "send success");
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public VoiceRoomTRTCService getVoiceRoomTRTCService() {
        return trtcService;
    }

    private void answer(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(code, msg));
        }
    }
}
