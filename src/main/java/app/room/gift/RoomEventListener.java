/*
 * Receives voice-room events: errors and logs, room destruction and reset, seat lists, seat
 * changes, closes and mutes, audience changes and volumes, invitations and text messages.
 * Implementers must supply every method except onRoomReset. onSeatSignal may throw JSONException
 * while it reads a data signal.
 */
package app.room.gift;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

import org.json.JSONException;

public interface RoomEventListener {
    void onError(int errorCode, String errorMsg);

    void onWarning(int warningCode, String warningMsg);

    void onDebugLog(String debugMsg);

    void onRoomDestroy(String roomId);

    void onSeatListUpdated(List<SeatBean> seats);

    void onSeatEvent(RoomManager.RoomState state);

    void onSeatChanged(SeatBean seatInfo);

    void onAudienceListUpdated(List<TRTCCloudDef.TRTCVolumeInfo> audiences);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    /**
     * The DataSignal carries the extra payload for seat index and status; parsing it may raise
     * JSONException to the caller.
     */
    void onSeatSignal(int index, int status, DataSignal extra, TRTCVoiceRoomDef.UserInfo userInfo) throws JSONException;

    void onReceiveNewInvitation(String inviter, String cmd, String userId, String content);

    void onInvitationCancelled(String id, String member);

    void onInviteeAccepted(String id, String member);

    void onInviteeRejected(String id, String member);

    void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    /**
     * No-op default, so implementers that ignore room resets need not override it.
     */
    default void onRoomReset() {
    }

    void onRefreshSeatScore();

    /** Called when the listener leaves the room: it drops what it registered. */
    void release();

    /**
     * Reports whether the seat at index was closed (true) or reopened (false).
     */
    void onSeatClose(int index, boolean isClose);

    void onSeatMute(int index, boolean isMute);

    void onUserMicrophoneMute(String userId, boolean mute);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);
}
