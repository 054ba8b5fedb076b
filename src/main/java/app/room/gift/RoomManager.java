/*
 * Keeps the client's state for one voice room at a time and turns the voice-room SDK's delegate
 * callbacks into seat, state and chat updates. A single RoomManager, created lazily by
 * InstanceProvider, holds the shared TRTCVoiceRoom, the RoomState, the room info and the seat
 * beans: the bean for seat index 0 is kept in selfSeat and the rest in seatList. Seat changes run
 * from onSeatListChange or getSeatInfoList through updateSeatList, an asynchronous profile load
 * and parseSeatInfoList, which then calls the RoomEventListener. Custom messages are parsed by
 * business type in onRecvRoomCustomMsg and are mostly posted as SystemNoticeMessage events on
 * EventBus once the sender's profile is loaded. enterRoom resets all of this before joining a
 * different room, and the error, kick and destroy paths reset it again and take down the
 * floating-window lifecycle.
 */
package app.room.gift;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import listeners.SwitchToAnchorCallback;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.bean.UserProfileChange;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.common.ktx.MainKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.BoxGift;
import com.star.cosmo.room.bean.signalling.CommonFlutter;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.star.cosmo.room.bean.signalling.GiftMsg;
import com.star.cosmo.room.bean.signalling.LoudSpeaker;
import com.star.cosmo.room.bean.signalling.MicStatus;
import com.star.cosmo.room.bean.signalling.RemoveUser;
import com.star.cosmo.room.bean.signalling.UpdateRoom;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.mmkv.MMKV;
import com.tencent.trtc.TRTCCloudDef;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.AppContext;
import userdata.UserDataManager;
import event.EventPoster;
import app.room.lifecycle.FloatWindowDrainer;
import app.room.lifecycle.FloatWindowLifecycle;
import roomjoin.RoomJoiner;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import message.RoomInfoChangeEvent;
import message.SystemNoticeMessage;
import tasks.AudienceEnterTask;
import tasks.MicToggleTask;
import toast.ToastUtil;
import util.JsonUtils;
import util.ListUtils;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * RoomManager 类中包含房主状态、房间信息、自己的麦位信息、房间内其他用户的麦位信息等房内信息。
 */
public final class RoomManager implements TRTCVoiceRoomDelegate {
    /**
     * Volatile so that the double-checked lock in InstanceProvider never hands another thread a
     * half-built manager. In the code here only InstanceProvider.getInstance writes it, and its
     * fast path reads it without taking the lock.
     */
    public static volatile RoomManager instance;
    /**
     * The one provider the static helpers here go through (sendSticker, isSelfOnSeat). Because it
     * is static final, its monitor is the single lock that guards creation of the manager.
     */
    public static final InstanceProvider instanceHolder = new InstanceProvider();

    /**
     * No method here assigns it. getRoomInfo throws on null, so isOwner and isSelfOwner check the
     * field first. Business type 1 in onRecvRoomCustomMsg calls getRoomInfo directly, so this
     * field must be set before such a message arrives.
     */
    public RoomInfoBean roomInfo;
    public boolean joined;
    /**
     * Whether seat scoring is off. Each seat bean gets a copy of it when profiles are filled in
     * (parseSeatInfoList, business type 24), and setOffScore2 pushes a new value to every bean at
     * once.
     */
    public boolean offScore;
    /**
     * Receiver of every forwarded callback. Each call site reads it and checks for null, so with
     * no listener the state changes still happen but nothing is told about them.
     */
    public RoomEventListener roomListener;
    public boolean inRoom;
    /**
     * resetRoomState replaces this object rather than clearing it. A reference taken earlier, such
     * as the one handed to the enterRoom callback, therefore keeps the old values after a reset.
     */
    public RoomState roomState = new RoomState();
    /**
     * Taken from TRTCVoiceRoom.sharedInstance, so microphone, mute and message calls from here act
     * on the same room object that sharedInstance returns to any other caller.
     */
    public final TRTCVoiceRoom voiceRoom;
    /**
     * Holds only the seats after index 0. parseSeatInfoList stores a subList view starting at
     * position 1, so the bean at position p is seat p + 1. getSeatNumber relies on this to return
     * p + 1, while getSeatIndexByUserId uses the bean's own index instead.
     */
    public List<SeatBean> seatList;
    /**
     * Despite the name, holds the bean for seat index 0 as built by parseSeatInfoList, whoever
     * sits there. getSeatNumber and getSeatIndexByUserId report a match on it as 0.
     */
    public SeatBean selfSeat;
    /**
     * The raw seat list last passed to updateSeatList. Its user IDs are compared index by index
     * with the next list to decide whether profiles are fetched again.
     */
    public List<TRTCVoiceRoomDef.SeatInfo> lastSeatInfos;
    /** The seat lists' user loads started (updateSeatList); only the newest one's answer is shown. */
    private int seatListLoads;

    /**
     * Starts with empty seat lists and a blank owner seat. The first non-empty updateSeatList
     * after construction therefore always counts as a change and loads profiles.
     */
    public RoomManager() {
        voiceRoom = TRTCVoiceRoom.sharedInstance(AppContext.getContext());
        seatList = new ArrayList<>();
        selfSeat = new SeatBean();
        lastSeatInfos = new ArrayList<>();
    }

    /**
     * Launches two independent coroutines on the IO dispatcher: one runs MallEffectTask with a
     * MallEffectCallback, the other EnterNoticeTask with an EnterNoticeCallback. Both get the same
     * "UserMall" map read from the user's custom info (null when that info is null), and both
     * callbacks carry the profile text. Each coroutine gets a fresh CoroutineScope that nothing in
     * this class keeps or cancels, and nothing orders the two against each other.
     */
    public static final void loadUserProfile(RoomManager manager, TRTCVoiceRoomDef.UserInfo userInfo, String profile) {
        HashMap customInfo = userInfo.customInfo;
        Map<Integer, Long> mallMap;
        if (customInfo != null) {
            mallMap = ExtraFunctionKt.convertMap(customInfo, "UserMall");
        } else {
            mallMap = null;
        }
        UserMallManager effectManager = UserMallManager.Companion.getInstance();
        MallEffectCallback effectCallback = new MallEffectCallback(profile, userInfo, mallMap);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new MallEffectTask(mallMap, effectManager, effectCallback, null));
        UserMallManager noticeManager = UserMallManager.Companion.getInstance();
        EnterNoticeCallback noticeCallback = new EnterNoticeCallback(profile, userInfo);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new EnterNoticeTask(mallMap, noticeManager, noticeCallback, null));
    }

    /**
     * Copies a loaded profile's custom data onto a seat bean. The "UserNum" entry is set as text,
     * then every entry goes again into a new map with each byte array duplicated. The bean thus
     * owns its own map and arrays, and later puts into the user's map (business type 24 does this
     * to cached users) do not show through. customInfo must not be null, and the loop casts each
     * key to String and each value to byte[].
     */
    public static void fillUserCustomInfo(TRTCVoiceRoomDef.UserInfo userInfo, SeatBean bean) {
        HashMap customInfo = userInfo.customInfo;
        bean.setUserNum(ExtraFunctionKt.getStringFromByte(customInfo, "UserNum"));
        Map source = userInfo.customInfo;
        HashMap map = new HashMap<>();
        for (Object item : source.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            byte[] value = (byte[]) entry.getValue();
            byte[] copy;
            // A null value stays as a null entry under its key rather than being dropped.
            if (value != null) {
                copy = Arrays.copyOf(value, value.length);
            } else {
                copy = null;
            }
            map.put(key, copy);
        }
        bean.setCustomInfo(map);
    }

    /**
     * A text typed into a room screen's input (its SendMsgEvent): sent to the room while its public
     * chat is open, then shown in the room's message list as the user's own message.
     */
    public static void sendTypedText(TRTCVoiceRoom voiceRoom, RoomInfoBean roomInfo, int roomId, String content) {
        // The public-chat check runs only when roomInfo is known. With roomInfo null the text is
        // sent without the check; any status other than 1 shows a toast and sends nothing.
        if (roomInfo != null && roomInfo.getPublic_chat_status() != 1) {
            ToastUtil.show("\u516c\u5c4f\u5df2\u5173\u95ed");
            return;
        }
        // The local echo waits for the send result. A non-zero code shows the SDK's message as a
        // toast and posts nothing; code 0 posts the text as a type 0 notice from selfInfo in the
        // given room.
        voiceRoom.sendRoomTextMsg(content, (code, msg) -> {
            if (code != 0) {
                ToastUtil.show(msg);
                return;
            }
            EventBus.getDefault().post(new message.SystemNoticeMessage(content, 0, null, null, selfInfo(), null, false, roomId, 0));
        });
    }

    /** Sends a sticker of the chat input to the room (business type 200, the sticker as its data); one's own list shows it too. */
    public static void sendSticker(Stickers.Sticker sticker) {
        // Builds the same envelope onRecvRoomCustomMsg parses: business_type 200, type 0 and the
        // sticker's JSON as data, which case 200 on the receiving side reads back as a Sticker.
        // The LinkedHashMap keeps the keys in insertion order in the JSON, and the custom command
        // string is left empty.
        RoomManager manager = instanceHolder.getInstance();
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("business_type", 200);
        message.put("type", 0);
        message.put("data", MainKt.toJson(sticker));
        manager.voiceRoom.sendRoomCustomMsg("", MainKt.toJson(message), (code, msg) -> {
            if (code != 0) {
                ToastUtil.show(msg);
                return;
            }
            // The room ID is read from roomState when this callback runs, not when the sticker was
            // sent.
            EventBus.getDefault().post(new SystemNoticeMessage("", 9, sticker.getUrl(), null, selfInfo(), null, false, manager.roomState.roomId, 8168));
        });
    }

    /**
     * A minimal sender for local echoes. It carries the user ID as text ("0" with no login, see
     * getSelfUserId) and the nickname, which is null when the login or its user info is missing.
     * Avatar and custom info stay unset.
     */
    private static TRTCVoiceRoomDef.UserInfo selfInfo() {
        TRTCVoiceRoomDef.UserInfo self = new TRTCVoiceRoomDef.UserInfo();
        self.userId = String.valueOf(getSelfUserId());
        com.star.cosmo.common.bean.LoginUserInfoBean login = UserDataManager.getInstance().getLoginUser();
        self.userName = login != null && login.getUserInfo() != null ? login.getUserInfo().getNickname() : null;
        return self;
    }

    /**
     * Returns 0 when there is no logged-in user or that user has no user info. Any caller
     * comparing IDs against this value gets 0 in that case.
     */
    public static int getSelfUserId() {
        LoginUserInfoBean bean = UserDataManager.Companion.getInstance().getLoginUser();
        if (bean != null) {
            UserInfoBean userInfo = bean.getUserInfo();
            if (userInfo != null) {
                return userInfo.getUser_id();
            }
        }
        return 0;
    }

    /** A user who is already seated (the room screen shown again) gets his seat state back: on the seat. */
    public final void restoreSeatState() {
        // Only ever raises onSeat to 1 and notifies the listener; when the user is not seated
        // nothing changes and the listener is not called. It does not call switchToAnchorRole, and
        // because that method returns early once onSeat is 1, a later switchToAnchorRole call then
        // does nothing.
        if (isSelfOnSeat()) {
            roomState.onSeat = 1;
            if (roomListener != null) {
                roomListener.onSeatEvent(roomState);
            }
        }
    }

    /** The gift the gift panel last sent (0 before any), so the paipai room's panel opens on it. */
    public static int getLastGiftId() {
        // Reads "last_gift_id" from the "room_map" MMKV store; a missing store and a missing key
        // both give 0.
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        return mmkv != null ? mmkv.decodeInt("last_gift_id", 0) : 0;
    }

    public static boolean isGiftEffectEnabled() {
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        // Effects default to on: a missing store or a missing key gives true.
        return mmkv != null ? mmkv.decodeBool("gift_effect", true) : true;
    }

    public static void toggleGiftEffect() {
        MMKV mmkv = MMKV.mmkvWithID("room_map");
        if (mmkv != null) {
            // Writes the negation of the current value, so two calls restore the original. With no
            // store nothing is written.
            mmkv.encode("gift_effect", !isGiftEffectEnabled());
        }
    }

    public final boolean isOwner(int userId) {
        // Gives false instead of throwing when roomInfo is not set yet.
        return roomInfo != null && getRoomInfo().getOwner_id() == userId;
    }

    public final RoomInfoBean getRoomInfo() {
        // Throws IllegalStateException rather than returning null, so callers either check
        // roomInfo first or accept the exception.
        if (roomInfo == null) {
            throw new IllegalStateException();
        }
        return roomInfo;
    }

    /**
     * Returns 0 when the ID matches the owner seat bean, the matching bean's own seat index when
     * it is in seatList, and -1 otherwise. The owner seat is checked first, so an ID found in both
     * gives 0. Example: user "42" sitting at seat index 3 in seatList gives 3.
     */
    public final int getSeatIndexByUserId(String userId) {
        if (Objects.equals(this.selfSeat.getUserId(), userId)) {
            return 0;
        }
        SeatBean found = null;
        for (SeatBean bean : this.seatList) {
            if (Objects.equals(bean.getUserId(), userId)) {
                found = bean;
                break;
            }
        }
        if (found != null) {
            return found.getIndex();
        }
        return -1;
    }

    /**
     * Hands the raw list to the listener first and only then rebuilds the seat beans through
     * updateSeatList, so the listener sees the list before any profile lookup starts.
     */
    @Override
    public final void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> list) {
        RoomEventListener roomEventListener = this.roomListener;
        if (roomEventListener != null) {
            roomEventListener.getSeatInfoList(list);
        }
        updateSeatList(list);
    }

    public final boolean isSelfOwner() {
        // Same owner test as isOwner, applied to the logged-in user's ID.
        return roomInfo != null && getRoomInfo().getOwner_id() == getSelfUserId();
    }

    /**
     * Compares IDs as numbers. A seat ID that is null or not a number counts as 0, and seat "0042"
     * matches user 42. With no logged-in user (ID 0), any such seat matches and the result is
     * true. The owner seat is checked after seatList, and there an unparsable ID never matches.
     * The seat lists and owner seat are serialised to JSON for the debug log on every call.
     */
    public final boolean isSelfOnSeat() {
        instanceHolder.getInstance();
        int selfUserId = getSelfUserId();
        List<SeatBean> seats = seatList;
        SeatBean ownerSeat = selfSeat;
        String seatsJson = MainKt.toJson(seats);
        String ownerSeatJson = MainKt.toJson(ownerSeat);
        Log.d("RoomManager", "isSelfOnSeat " + selfUserId + " | " + seatsJson + " | " + ownerSeatJson);
        for (SeatBean bean : seats) {
            String userId = bean.getUserId();
            Integer id = userId != null ? StringsKt.toIntOrNull(userId) : null;
            int seatUserId = id != null ? id : 0;
            if (seatUserId == selfUserId) {
                return true;
            }
        }
        String userId = ownerSeat.getUserId();
        Integer id = userId != null ? StringsKt.toIntOrNull(userId) : null;
        return id != null && id == selfUserId;
    }

    /**
     * Clears everything tied to the current room. The shared user cache is emptied so the next
     * room loads fresh profiles, and state and seat lists are replaced by new objects. The
     * microphone is stopped and local audio muted, and any music track that was started is
     * stopped.
     */
    public final void resetRoomState() {
        com.blankj.utilcode.util.LogUtils.i(this.roomState);
        // 清空缓存的 UserInfo
        UserDataManager.Companion.getInstance().userCache.evictAll();

        this.roomState = new RoomState();
        this.seatList = new ArrayList<>();
        // The next room's seat list is new, whoever sits on it.
        this.lastSeatInfos = new ArrayList<>();
        // Stopping and muting here matches the new RoomState, whose micState starts at 3 (off), so
        // the next room opens with the microphone off.
        this.voiceRoom.stopMicrophone();
        this.voiceRoom.muteLocalAudio(true);
        this.selfSeat = new SeatBean();
        PosterEntryPoint player = PosterEntryPoint.Companion.getInstance();
        // A musicId above -1 means a track was started. If the audio effect manager is null, the
        // track is not stopped here.
        if (player.musicId > -1) {
            TXAudioEffectManager manager = PosterEntryPoint.getAudioEffectManager();
            if (manager != null) {
                manager.stopPlayMusic(player.musicId);
            }
        }

        for (SeatBean bean : this.seatList) {
            bean.reset();
        }
    }

    // 获取座位号，麦上用户返回 >0, 房主返回 0，其他返回 -1
    public final int getSeatNumber(int userId) {
        SeatBean ownerSeat = this.selfSeat;
        int index = 0;

        // The index is advanced before the match test, so a hit at list position p returns p + 1;
        // for example, user 42 at seatList position 2 gives 3. The owner seat is tested only after
        // the whole list, so a user found in both gets the list number. IDs are compared as the
        // decimal text of userId.
        for (int size = this.seatList.size(); index < size; ) {
            boolean matched = Objects.equals(this.seatList.get(index).getUserId(), String.valueOf(userId));
            index++;
            if (matched) {
                return index;
            }
        }

        return Objects.equals(ownerSeat.getUserId(), String.valueOf(userId)) ? 0 : -1;
    }

    /**
     * Rebuilds seat beans from the SDK's seat list, one per entry, each with its position as
     * index, entry 0 included. Profiles are fetched only when the list is the first since
     * construction or reset, or when some index changed user; otherwise the new beans are dropped
     * and the shown seats stay as they are. The fetch is asynchronous and its answer goes to
     * parseSeatInfoList. A null list is ignored, and an empty one returns before lastSeatInfos is
     * touched.
     */
    public final void updateSeatList(List<TRTCVoiceRoomDef.SeatInfo> newSeatInfos) {
        Log.d("RoomManager", "seatListChange " + (newSeatInfos != null ? MainKt.toJson(newSeatInfos) : null));
        if (newSeatInfos == null) {
            return;
        }
        ArrayList<String> userIdList = new ArrayList<>();
        ArrayList<SeatBean> seatBeans = new ArrayList<>();

        for (int i = 0, size = newSeatInfos.size(); i < size; ++i) {
            TRTCVoiceRoomDef.SeatInfo seatInfo = newSeatInfos.get(i);
            if (!TextUtils.isEmpty(seatInfo.userId)) {
                // 有人
                userIdList.add(seatInfo.userId);
            }
            seatBeans.add(SeatBean.Companion.convert(seatInfo, i));
        }

        Log.d("RoomManager", "newSeatList " + MainKt.toJson(seatBeans));
        if (newSeatInfos.isEmpty()) {
            return;
        }

        Log.d("RoomManager",
                "lastSeatInfoList " + MainKt.toJson(lastSeatInfos) + ", newSeatInfoList " + MainKt.toJson(newSeatInfos));

        // 第一次打开，或者有 index 的 userId 发生变化
        boolean changed;
        // An empty previous list means this is the first list since construction or
        // resetRoomState, which always counts as a change.
        if (lastSeatInfos.isEmpty()) {
            changed = true;
        } else {
            changed = false;
            // Walks the previous list's indices and reads the new list at the same ones, so it
            // expects the new list to be at least as long. Only user IDs are compared, not mute or
            // close flags. Example: previous [A, empty, B] and new [A, C, B] differ at index 1, so
            // profiles are reloaded.
            for (int j = 0, size = lastSeatInfos.size(); j < size; ++j) {
                String userIdLast = lastSeatInfos.get(j).userId;
                String userIdNew = newSeatInfos.get(j).userId;
                if (!Objects.equals(userIdLast, userIdNew)) {
                    Log.d("RoomManager", "last userId " + userIdLast + ", new userId " + userIdNew);
                    changed = true;
                    break;
                }
            }
        }

        // Stored whether or not anything changed, so the next comparison is always against the
        // latest list.
        this.lastSeatInfos = newSeatInfos;
        if (changed) {
            // Only occupied seats (user ID non-null and non-empty) are fetched; empty seats keep
            // the beans SeatBean.convert built.
            ArrayList<TRTCVoiceRoomDef.SeatInfo> occupiedSeats = new ArrayList<>();
            for (TRTCVoiceRoomDef.SeatInfo seatInfo : newSeatInfos) {
                String userId = seatInfo.userId;
                if (userId != null && userId.length() > 0) {
                    occupiedSeats.add(seatInfo);
                }
            }
            ArrayList<String> userIds = new ArrayList<>(occupiedSeats.size());
            for (TRTCVoiceRoomDef.SeatInfo seatInfo : occupiedSeats) {
                userIds.add(seatInfo.userId);
            }

            // Each fetch takes a new number, and its callback drops the answer unless that number
            // is still the latest. Example: fetches 3 and 4 are started; if 3 answers after 4 was
            // started, 3's answer is dropped even when 4 has not answered yet. The shown seats
            // therefore never fall back to an older list.
            int load = ++seatListLoads;
            UserDataManager.Companion.getInstance().loadUsers(userIds, users -> {
                if (load != seatListLoads) {
                    // A newer seat list is loading or shown already.
                    return Unit.INSTANCE;
                }
                // Keyed by user ID. A seat whose user the fetch did not return keeps no name or
                // avatar, and a duplicate ID keeps the later entry.
                LinkedHashMap<String, TRTCVoiceRoomDef.UserInfo> userMap = new LinkedHashMap<>();
                for (TRTCVoiceRoomDef.UserInfo userInfo : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                    userMap.put(userInfo.userId, userInfo);
                }

                parseSeatInfoList(seatBeans, userMap);
                return Unit.INSTANCE;
            }, false);
        }
    }

    /**
     * Fills the beans from updateSeatList with names, avatars, the offScore flag and custom info,
     * then publishes them: index 0 becomes selfSeat and the rest become seatList. The list is
     * never empty here, because updateSeatList returns on an empty list before fetching, so
     * subList(1, size) is valid. The listener then gets, in order, the seat list, the owner seat
     * and a score refresh.
     */
    private void parseSeatInfoList(List<SeatBean> seats, Map<String, TRTCVoiceRoomDef.UserInfo> users) {
        Log.d("RoomManager", "parseSeatInfoList " + MainKt.toJson(seats) + " " + MainKt.toJson(users));
        for (int i = 0, size = seats.size(); i < size; ++i) {
            SeatBean seat = seats.get(i);
            // An empty seat 0 becomes selfSeat right away. An occupied seat 0 whose user the fetch
            // did not return never replaces selfSeat, so the previous owner seat stays shown.
            if (i == 0) {
                String seatUserId = seat.getUserId();
                if (seatUserId == null || seatUserId.length() == 0) {
                    Log.d("RoomManager", "parseSeatInfoList userInfo userId empty " + MainKt.toJson(seat));
                    selfSeat = seat;
                }
            }

            // Looks up the seat's own user ID; seats with no matching fetched user keep only what
            // SeatBean.convert gave them.
            TRTCVoiceRoomDef.UserInfo userInfo = users.get(seat.getUserId());
            if (userInfo != null) {
                Log.d("RoomManager", "parseSeatInfoList userInfo " + MainKt.toJson(userInfo));
                if (i == 0) {
                    seat.setUserName(userInfo.userName);
                    seat.setUserAvatar(userInfo.userAvatar);
                    seat.setOffScore(offScore);
                    fillUserCustomInfo(userInfo, seat);

                    selfSeat = seat;
                    com.blankj.utilcode.util.LogUtils.d(MainKt.toJson(seat));
                } else {
                    SeatBean other = seats.get(i);
                    other.setUserName(userInfo.userName);
                    other.setUserAvatar(userInfo.userAvatar);
                    other.setOffScore(offScore);
                    fillUserCustomInfo(userInfo, seat);
                    seats.set(i, other);
                }
            }
        }
        // seatList becomes a view of the beans from position 1 on, so seatList.set in business
        // type 24 writes into the same backing list. The bean at position p is seat p + 1.
        seatList = seats.subList(1, seats.size());
        Log.d("RoomManager", "parseSeatInfoList updateRoomSeatInfo " + MainKt.toJson(seatList));
        // 更新座位信息
        if (roomListener != null) {
            roomListener.onSeatListUpdated(seatList);
        }
        Log.d("RoomManager", "parseSeatInfoList updateBigHead " + MainKt.toJson(selfSeat));
        // 更新大头像
        if (roomListener != null) {
            roomListener.onSeatChanged(selfSeat);
        }
        if (roomListener != null) {
            roomListener.onRefreshSeatScore();
        }
    }

    /**
     * Flips the user's own microphone between open (micState 2) and closed (3), and refuses while
     * the room has banned it (mikeStatus 2). Opening starts capture and unmutes; closing stops
     * capture and mutes, so the two SDK calls change together. After notifying the listener it
     * posts MicToggleTask one second later on a Handler for the calling thread's Looper, so it
     * must be called on a thread that has one.
     */
    public final void toggleMicrophone() {
        RoomState state = roomState;
        if (state.mikeStatus == 2) {
            // 当前被禁麦
            ToastUtil.show("你已被禁麦");
            return;
        }

        // 当前手动禁麦
        if (state.micState == 3) {
            state.micState = 2;
            voiceRoom.startMicrophone();
            voiceRoom.muteLocalAudio(false);
        } else {
            state.micState = 3;
            voiceRoom.stopMicrophone();
            voiceRoom.muteLocalAudio(true);
        }
        RoomEventListener listener = roomListener;
        if (listener != null) {
            listener.onSeatEvent(roomState);
        }

        new Handler().postDelayed(new MicToggleTask(this, 2), 1000L);
    }

    /**
     * Entering the room already held does not re-enter: DelayedRoomRunnable runs after 100 ms, and
     * serverResponse is called at once with -999, "sameRoom" and the current state. Any other ID
     * first resets everything and only then writes the new roomId, since the reset replaces
     * roomState and would discard an earlier write. The ID is saved as "last_room_id" before the
     * SDK join, and EnterRoomCallback carries serverResponse for the join's result. Because roomId
     * starts at -1, enterRoom(-1) counts as the same room.
     */
    public final void enterRoom(int roomId,
            Function3<? super Integer, ? super String, ? super RoomState, Unit> serverResponse) {
        com.blankj.utilcode.util.LogUtils.i(roomId);
        com.blankj.utilcode.util.LogUtils.i(roomId, MainKt.toJson(this.roomState));
        if (roomId == this.roomState.roomId) {
            new Handler().postDelayed(new DelayedRoomRunnable(this), 100L);
            serverResponse.invoke(-999, "sameRoom", this.roomState);
        } else {
            this.resetRoomState();
            com.blankj.utilcode.util.LogUtils.i(roomId);
            this.roomState.roomId = roomId;
            MMKV mmkv = MMKV.mmkvWithID("room_map");
            if (mmkv != null) {
                mmkv.encode("last_room_id", roomId);
            }
            com.blankj.utilcode.util.LogUtils.d("enterTRTCRoom : " + roomId);
            EnterRoomCallback enterRoomCallback = new EnterRoomCallback(this, serverResponse);
            this.voiceRoom.enterRoom(roomId, enterRoomCallback);
        }
    }

    /**
     * 有主播上麦
     */
    @Override
    public final void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        // Acts only when the seated user is the logged-in one, and the ID must be numeric, since
        // Integer.parseInt throws on anything else. A microphone the user closed (micState 3) is
        // stopped and muted again before the role switch, so taking a seat does not open it. When
        // switchToAnchorRole changes onSeat it notifies the listener itself, so the listener then
        // gets onSeatEvent twice.
        com.blankj.utilcode.util.LogUtils.d("onAnchorEnterSeat", index + " " + userInfo);
        if (userInfo != null && userInfo.userId != null && Integer.parseInt(userInfo.userId) == getSelfUserId()) {
            if (this.roomState.micState == 3) {
                this.voiceRoom.stopMicrophone();
                this.voiceRoom.muteLocalAudio(true);
            }

            this.switchToAnchorRole();
            RoomEventListener roomEventListener = this.roomListener;
            if (roomEventListener != null) {
                roomEventListener.onSeatEvent(this.roomState);
            }
        }
    }

    @Override
    public final void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo userInfo) {
        com.blankj.utilcode.util.LogUtils.d("onAnchorLeaveSeat", index + " " + userInfo);
        // Only the logged-in user's own departure changes state: onSeat drops to 0 and the
        // listener is told, unless onSeat was already 0. The ID must be numeric, as in
        // onAnchorEnterSeat.
        if (userInfo != null && userInfo.userId != null && Integer.parseInt(userInfo.userId) == getSelfUserId()) {
            // 自己
            RoomState state = this.roomState;
            if (state.onSeat != 0) {
                state.onSeat = 0;
                RoomEventListener listener = this.roomListener;
                if (listener != null) {
                    listener.onSeatEvent(state);
                }
            }
        }
    }

    @Override
    public final void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
        // Every entry is passed to the listener right away, including the user's own and a null
        // user, and schedules AudienceEnterTask 500 ms later on the main thread. Only another
        // user's entry also fetches that user's profile. When the profile arrives, its custom info
        // and level are copied into the incoming userInfo object, and an entry notice is posted
        // unless the profile marks entries hidden. loadUserProfile then starts the mall and
        // entry-notice work.
        com.blankj.utilcode.util.LogUtils.d(" " + userInfo);
        // 有用户进入房间
        if ((userInfo != null ? userInfo.userId : null) != null
                && !Objects.equals(userInfo.userId, String.valueOf(getSelfUserId()))) {
            List<String> list = ListUtils.listOf(userInfo.userId);
            UserDataManager.Companion.getInstance().loadUsers(list, users -> {
                TRTCVoiceRoomDef.UserInfo found = null;
                for (TRTCVoiceRoomDef.UserInfo user : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                    if (Objects.equals(user.userId, userInfo.userId)) {
                        found = user;
                        break;
                    }
                }

                // A user the fetch does not return gets no notice and no profile work.
                if (found != null) {
                    userInfo.customInfo = found.customInfo;
                    userInfo.userLevel = found.userLevel;

                    String profile = null;
                    HashMap customInfo = found.customInfo;
                    if (customInfo != null) {
                        // The "profile" entry is read as text. With no custom info it stays null
                        // and is handed on as null to isHideEnterRoom and loadUserProfile.
                        profile = ExtraFunctionKt.getStringFromByte(customInfo, "profile");
                    }

                    if (!list.isEmpty() && !ExtraFunctionKt.isHideEnterRoom(profile)) {
                        SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage("", 4, null, null, found,
                                null, false, 0, 8172);
                        EventBus.getDefault().post(systemNoticeMessage);
                    }

                    loadUserProfile(this, userInfo, profile);
                }
                return Unit.INSTANCE;
            }, true);
        }

        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onAudienceEnter(userInfo);
        }
        new Handler(Looper.getMainLooper()).postDelayed(new AudienceEnterTask(this, 1), 500L);
    }

    @Override
    public final void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
        com.blankj.utilcode.util.LogUtils.d(" " + userInfo);
        // 有用户离开房间
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onAudienceExit(userInfo);
        }
    }

    @Override
    public final void onDebugLog(String s) {
        com.blankj.utilcode.util.LogUtils.d("onDebugLog ");
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onDebugLog(s);
        }
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        com.blankj.utilcode.util.LogUtils.d("onError ", errorMsg, errorCode);
        // 房间错误
        if (errorCode == -1317) {
            return;
        }
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }

        RoomJoiner.Companion.getInstance().leaveRoom(roomId -> Unit.INSTANCE, false);
        this.resetRoomState();
        // The same floating-window teardown runs on kick and on room destroy. It unregisters the
        // lifecycle callbacks, queues FloatWindowDrainer on the UI thread, clears the
        // shown-activity list and drops the static instance.
        FloatWindowLifecycle lifecycle = FloatWindowLifecycle.instance;
        if (lifecycle != null) {
            lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
            ThreadUtils.runOnUiThread(new FloatWindowDrainer());
            lifecycle.shownActivities.clear();
        }

        FloatWindowLifecycle.instance = null;
    }

    @Override
    public final void onInvitationCancelled(String s, String s1) {
        // The invitation callbacks only pass their arguments on to the listener; nothing here
        // keeps invitation state.
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onInvitationCancelled(s, s1);
        }
    }

    @Override
    public final void onInviteeAccepted(String s, String s1) {
        com.blankj.utilcode.util.LogUtils.d("onInviteeAccepted", s, s1);
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onInviteeAccepted(s, s1);
        }
    }

    @Override
    public final void onInviteeRejected(String s, String s1) {
        com.blankj.utilcode.util.LogUtils.d("onInviteeRejected", s, s1);
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onInviteeRejected(s, s1);
        }
    }

    @Override
    public final void onReceiveNewInvitation(String s, String s1, String s2, String s3) {
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onReceiveNewInvitation(s, s1, s2, s3);
        }
    }

    /**
     * 房间自定义消息
     */
    @Override
    public final void onRecvRoomCustomMsg(String str, String cmd, TRTCVoiceRoomDef.UserInfo userInfo) {
        // Every custom message is a JSON envelope with business_type, type and data, as
        // sendSticker builds it. data is parsed into a DataSignal, and before any branching the
        // listener gets the raw signal for every business type, unknown ones included. The switch
        // then handles types 1, 6, 15, 24, 26, 101, 200, 9, 10 and 11. A missing key or bad JSON
        // throws, and the catch rethrows it unchanged through sneakyThrow, so whoever invoked this
        // callback receives it.
        try {
            com.blankj.utilcode.util.LogUtils.d("onRecvRoomCustomMsg", str, cmd);
            JSONObject json = new JSONObject(str);
            int businessType = json.getInt("business_type");
            int type = json.getInt("type");
            String dataJson = json.getString("data");
            DataSignal data = JsonUtils.fromJson(dataJson, DataSignal.class);

            RoomEventListener listener = roomListener;
            if (listener != null) {
                listener.onSeatSignal(businessType, type, data, userInfo);
            }
            UserDataManager.Companion userData = UserDataManager.Companion;
            switch (businessType) {
                case 1: {
                    // 更新房间公告与麦位计分状态
                    UpdateRoom updateRoom = JsonUtils.fromJson(data.getAttach(), UpdateRoom.class);
                    // Seat scoring is on only for seat_score_status 1; any other value, such as 0,
                    // turns offScore on. setOffScore2 runs only when the flag actually changes, so
                    // repeats of the same status do not redraw the seats.
                    boolean needOffScore = updateRoom.getSeat_score_status() != 1;

                    if (needOffScore != offScore) {
                        setOffScore2(needOffScore);
                    }

                    // The notice is posted only when its text differs from roomInfo's. roomInfo is
                    // updated first, so a repeated update does not post the same notice twice.
                    if (!Objects.equals(getRoomInfo().getNotice(), updateRoom.getNotice())) {
                        // 更新房间公告
                        getRoomInfo().setNotice(updateRoom.getNotice());
                        SystemNoticeMessage noticeMessage = new SystemNoticeMessage(updateRoom.getNotice(), 3, null,
                                null, null, null, false, 0, 8188);
                        EventBus.getDefault().post(noticeMessage);
                    }
                    return;
                }
                case 6: {
                    RemoveUser removeUser = JsonUtils.fromJson(data.getAttach(), RemoveUser.class);
                    // Only a kick aimed at the logged-in user is acted on; others were already
                    // passed to the listener above. The state is reset before leaving. The
                    // floating-window teardown runs inside the leave callback, where any exception
                    // is caught and logged instead of escaping the callback.
                    if (getSelfUserId() == removeUser.getTo_user_id()) {
                        ToastUtil.show("\u4f60\u88ab\u623f\u4e3b\u8e22\u51fa\u623f\u95f4");
                        resetRoomState();
                        RoomJoiner.Companion.getInstance().leaveRoom(roomId -> {
                            try {
                                FloatWindowLifecycle lifecycle = FloatWindowLifecycle.instance;
                                if (lifecycle != null) {
                                    lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
                                    ThreadUtils.runOnUiThread(new FloatWindowDrainer());
                                    lifecycle.shownActivities.clear();
                                }
                                FloatWindowLifecycle.instance = null;
                            } catch (Exception e) {
                                e.printStackTrace();
                                com.blankj.utilcode.util.LogUtils.e("not attach to window");
                            }

                            com.blankj.utilcode.util.LogUtils.i(roomId);
                            return Unit.INSTANCE;
                        }, false);
                    }
                    return;
                }
                case 15: {
                    MicStatus micStatus = JsonUtils.fromJson(data.getAttach(), MicStatus.class);
                    // mike_status 2 means banned, as in RoomState.mikeStatus. Each seat in
                    // seatList with that user gets the flag, while the owner seat bean is not
                    // touched here.
                    boolean isMute = micStatus.getMike_status() == 2;
                    int toUserId = micStatus.getTo_user_id();
                    List<SeatBean> seats = seatList;

                    for (int i = 0, size = seats.size(); i < size; i++) {
                        if (Objects.equals(seats.get(i).getUserId(), String.valueOf(toUserId))) {
                            seats.get(i).setSeatMute(isMute);
                        }
                    }
                    seatList = seats;
                    if (roomListener != null) {
                        roomListener.onSeatListUpdated(seats);
                    }
                    Log.i("oooooo", "updateSeatList");

                    // For the logged-in user the status is stored. A ban also forces the
                    // microphone off (micState 3), and because toggleMicrophone refuses while
                    // mikeStatus is 2, it stays off until another status arrives. Any other status
                    // leaves the microphone as it is.
                    if (micStatus.getTo_user_id() == getSelfUserId()) {
                        roomState.mikeStatus = micStatus.getMike_status();

                        if (roomState.mikeStatus == 2) {
                            voiceRoom.stopMicrophone();
                            voiceRoom.muteLocalAudio(true);
                            roomState.micState = 3;
                        }
                        if (roomListener != null) {
                            roomListener.onSeatEvent(roomState);
                        }
                    }
                    return;
                }
                case 24: {
                    // Applies the sender's profile change to the shared user cache and the seat
                    // views. Only a user already in the cache is changed; an uncached sender is
                    // ignored here. Each non-empty field of the change is written into the cached
                    // UserInfo, and writes into its customInfo require that map to be non-null.
                    // The same object then replaces its entry in the manager's user list,
                    // refreshes the seat views through onUserUpdated and is put back in the cache.
                    UserProfileChange profileChange = JsonUtils.fromJson(data.getAttach(), UserProfileChange.class);
                    UserDataManager manager = userData.getInstance();
                    String key = String.valueOf(data.getFromId());
                    // Refreshes the seats of the changed user. A 0 from getSeatIndexByUserId
                    // updates the owner seat, and a positive index updates the first matching bean
                    // in seatList in place. A -1 (not seated) changes no seat.
                    Function1<Object, Unit> onUserUpdated = item -> {
                        TRTCVoiceRoomDef.UserInfo updated = (TRTCVoiceRoomDef.UserInfo) item;
                        String userId = String.valueOf(data.getFromId());
                        int seatIndex = getSeatIndexByUserId(userId);

                        if (seatIndex == 0) {
                            SeatBean seat = selfSeat;
                            seat.setUserName(updated.userName);
                            seat.setUserAvatar(updated.userAvatar);
                            seat.setOffScore(offScore);
                            fillUserCustomInfo(updated, seat);
                            selfSeat = seat;
                            if (roomListener != null) {
                                roomListener.onSeatChanged(seat);
                            }
                        } else if (seatIndex > 0) {
                            for (int i = 0, size = seatList.size(); i < size; i++) {
                                if (Objects.equals(seatList.get(i).getUserId(), userId)) {
                                    List<SeatBean> seats = seatList;
                                    SeatBean seat = seats.get(i);
                                    seat.setUserName(updated.userName);
                                    seat.setUserAvatar(updated.userAvatar);
                                    seat.setOffScore(offScore);
                                    fillUserCustomInfo(updated, seat);
                                    seats.set(i, seat);
                                    // 更新上麦用户头像
                                    if (roomListener != null) {
                                        roomListener.onSeatListUpdated(seatList);
                                    }
                                    break;
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    };

                    androidx.lifecycle.MutableLiveData userLiveData = new androidx.lifecycle.MutableLiveData<>();
                    LruCache cache = manager.userCache;
                    TRTCVoiceRoomDef.UserInfo cached = (TRTCVoiceRoomDef.UserInfo) cache.get(key);
                    if (cached != null) {
                        // A hide flag of 0 or more replaces the whole "profile" entry with
                        // {"enter_room_status": flag}; a negative value leaves the entry as it is.
                        if (profileChange.getEnter_room_hide() >= 0) {
                            JSONObject profileJson = new JSONObject();
                            profileJson.put("enter_room_status", profileChange.getEnter_room_hide());
                            Map customInfo = cached.customInfo;
                            customInfo.put("profile", profileJson.toString().getBytes(StandardCharsets.UTF_8));
                            Log.d("UserDataManager", "enter_room_hide has data: " + profileChange.getEnter_room_hide());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(profileChange.getUser_name())) {
                            cached.userName = profileChange.getUser_name();
                            Log.d("UserDataManager", "user_name has data: " + profileChange.getUser_name());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(profileChange.getLive_level())) {
                            Map customInfo = cached.customInfo;
                            customInfo.put("level", profileChange.getLive_level().getBytes(StandardCharsets.UTF_8));
                            Map activeInfo = cached.customInfo;
                            // The activity stamp is one hour ahead of now in Unix seconds; for
                            // example, a clock at 1000 s stores "4600".
                            activeInfo.put("IsActive", String.valueOf(System.currentTimeMillis() / 1000 + 3600)
                                    .getBytes(StandardCharsets.UTF_8));
                            Log.d("UserDataManager", "live_level has data: " + profileChange.getLive_level());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(profileChange.getUser_level())) {
                            // user_level must be a decimal number. Integer.parseInt throws
                            // otherwise, and the whole message then fails through the catch below.
                            cached.userLevel = Integer.parseInt(profileChange.getUser_level());
                            Map customInfo = cached.customInfo;
                            customInfo.put("UserAct", String.valueOf(System.currentTimeMillis() / 1000 + 3600)
                                    .getBytes(StandardCharsets.UTF_8));
                            Log.d("UserDataManager", "user_level has data: " + profileChange.getUser_level());
                        }
                        if (ExtraFunctionKt.isNotNullOrNotEmpty(profileChange.getUser_avatar())) {
                            cached.userAvatar = profileChange.getUser_avatar();
                            Log.d("UserDataManager", "live_level has data: " + profileChange.getUser_avatar());
                        }
                        if (profileChange.getUserMallMap() != null) {
                            Map<String, Long> userMallMap = profileChange.getUserMallMap();
                            Map customInfo = cached.customInfo;
                            // An empty mall map is stored as the JSON of an empty map. A non-empty
                            // one stores the raw user_mall text from the change, not a
                            // re-serialised map.
                            if (userMallMap.isEmpty()) {
                                customInfo.put("UserMall",
                                        MainKt.toJson(new HashMap<>()).getBytes(StandardCharsets.UTF_8));
                            } else {
                                customInfo.put("UserMall",
                                        profileChange.getUser_mall().getBytes(StandardCharsets.UTF_8));
                            }
                            Log.d("UserDataManager", "user_mall has data: " + MainKt.toJson(profileChange.getUser_mall()));
                        }
                        // The list held by the user LiveData is changed in place without setValue,
                        // so its observers are not notified. A null value gives a temporary list
                        // that nothing keeps.
                        List<TRTCVoiceRoomDef.UserInfo> users = manager.userList.getValue();
                        if (users == null) {
                            users = new ArrayList<>();
                        }
                        for (int i = 0, size = users.size(); i < size; i++) {
                            if (Objects.equals(users.get(i).userId, key)) {
                                users.set(i, cached);
                                break;
                            }
                        }
                        userLiveData.setValue(cached);
                        onUserUpdated.invoke(cached);
                        cache.put(key, cached);
                    }
                    return;
                }
                case 26: {
                    // 通用飘屏
                    int fromId = data.getFromId();
                    CommonFlutter flutter = JsonUtils.fromJson(data.getAttach(), CommonFlutter.class);
                    // Type 1 messages are shown only with room_chat_notify 2, and all other types
                    // only with 1. A missing attach gives 0, which is never shown, so flutter is
                    // non-null wherever it is used inside that check. Example: type 0 with notify
                    // 1 is posted; type 1 with notify 1 is not.
                    int roomNotifyType = flutter != null ? flutter.getRoom_chat_notify() : 0;
                    boolean isType1 = type == 1;
                    List<String> userIds = ListUtils.listOf(String.valueOf(fromId));
                    userData.getInstance().loadUsers(userIds, users -> {
                        TRTCVoiceRoomDef.UserInfo found = null;
                        for (TRTCVoiceRoomDef.UserInfo user : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                            if (Objects.equals(user.userId, String.valueOf(fromId))) {
                                found = user;
                                break;
                            }
                        }
                        if (found != null) {
                            if (isType1 && roomNotifyType == 2 || !isType1 && roomNotifyType == 1) {
                                String userName = found.userName;
                                String goodsImg = flutter != null ? flutter.getGoods_img() : null;
                                Integer goodsNum = flutter != null ? Integer.valueOf(flutter.getGoods_num()) : null;
                                String goodsName = flutter != null ? flutter.getGoods_name() : null;
                                Integer goodsPrice = flutter != null ? Integer.valueOf(flutter.getGoods_price()) : null;
                                String title = flutter.getTitle();
                                SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage(userName, 7,
                                        goodsImg, goodsNum, found, goodsName, goodsPrice, title, 20,
                                        String.valueOf(fromId), isType1, 0, 0);
                                EventBus.getDefault().post(systemNoticeMessage);
                            }
                        }
                        return Unit.INSTANCE;
                    }, false);
                    return;
                }
                case 101: {
                    // 宝箱
                    BoxGift boxGift = JsonUtils.fromJson(data.getAttach(), BoxGift.class);
                    // Gifts of the box event are indexed by ID so each recipient's gift content
                    // can find its image, name, price and notify settings. A content whose gift is
                    // missing gets nulls and notify 0.
                    List<BoxGift.BoxEvent.Gift> giftList = boxGift.getBox_event().getGiftList();
                    LinkedHashMap<Integer, BoxGift.BoxEvent.Gift> giftMap = new LinkedHashMap<>();
                    for (BoxGift.BoxEvent.Gift gift : giftList) {
                        giftMap.put(gift.getId(), gift);
                    }

                    List<String> userIds = ListUtils.listOf(String.valueOf(boxGift.getUser_id()));
                    // The sender's profile comes from voiceRoom.getUserInfoList rather than the
                    // user cache, and this callback reads its argument as a map keyed by user ID.
                    // The profile only supplies custom info and level; name and avatar come from
                    // the box payload. With no profile the sender still appears in notices, with
                    // null custom info and level 0.
                    Function1<Object, Unit> onUsers = item -> {
                        Map userMap = (Map) item;
                        TRTCVoiceRoomDef.UserInfo sender = (TRTCVoiceRoomDef.UserInfo) userMap.get(userIds.get(0));
                        for (BoxGift.ToUser toUser : boxGift.getTo_user()) {
                            for (BoxGift.ToUser.GiftContent content : toUser.getGiftContents()) {
                                BoxGift.BoxEvent.Gift gift = giftMap.get(content.getGiftId());
                                BoxGift.BoxEvent.GiftExtraCfg extraCfg;
                                int roomNotifyType;
                                if (gift != null && (extraCfg = gift.getGift_extra_cfg()) != null) {
                                    roomNotifyType = extraCfg.getRoom_chat_notify();
                                } else {
                                    roomNotifyType = 0;
                                }
                                BoxGift.BoxEvent.GiftExtraCfg lotteryCfg;
                                int lotteryNotifyType;
                                if (gift != null && (lotteryCfg = gift.getGift_extra_cfg()) != null) {
                                    lotteryNotifyType = lotteryCfg.getLottery_room_chat_notify();
                                } else {
                                    lotteryNotifyType = 0;
                                }
                                boolean isSubType20 = data.getSub_type() == 20;
                                boolean isType1 = type == 1;

                                TRTCVoiceRoomDef.UserInfo fromUser = new TRTCVoiceRoomDef.UserInfo();
                                fromUser.userId = String.valueOf(boxGift.getUser_id());
                                fromUser.userName = boxGift.getNickname();
                                fromUser.userAvatar = boxGift.getAvatar();
                                fromUser.customInfo = sender != null ? sender.customInfo : null;
                                fromUser.userLevel = sender != null ? sender.userLevel : 0;

                                // Sub-type 20 uses the lottery notify setting: type 1 needs 2, and
                                // other types need 1.
                                if (isType1 && lotteryNotifyType == 2 && isSubType20
                                        || !isType1 && lotteryNotifyType == 1 && isSubType20) {
                                    EventPoster.post(new SystemNoticeMessage(toUser.getNickname(), 7,
                                            gift != null ? gift.getGift_img() : null, content.getGiftNum(), fromUser,
                                            gift != null ? gift.getName() : null,
                                            gift != null ? Integer.valueOf(gift.getGift_diamond()) : null,
                                            data.getRemark(), data.getSub_type(), String.valueOf(toUser.getUserId()),
                                            isType1, boxGift.getRoom_id(), boxGift.getGenre()));
                                }

                                // This second notice never coincides with the first, since both
                                // genre branches require a sub-type other than 20. Genre 1 checks
                                // the lottery setting and other genres the room setting. Example:
                                // type 0, genre 2, room notify 1 and sub-type 5 posts here;
                                // sub-type 20 with lottery notify 1 posts above instead. Each gift
                                // content thus yields at most one notice.
                                SystemNoticeMessage systemNoticeMessage;
                                if (boxGift.getGenre() == 1) {
                                    if ((!isType1 || lotteryNotifyType != 2 || isSubType20)
                                            && (isType1 || lotteryNotifyType != 1 || isSubType20)) {
                                        continue;
                                    }
                                    systemNoticeMessage = new SystemNoticeMessage(toUser.getNickname(), 7,
                                            gift != null ? gift.getGift_img() : null, content.getGiftNum(), fromUser,
                                            gift != null ? gift.getName() : null,
                                            gift != null ? Integer.valueOf(gift.getGift_diamond()) : null,
                                            data.getRemark(), data.getSub_type(), String.valueOf(toUser.getUserId()),
                                            isType1, boxGift.getRoom_id(), boxGift.getGenre());
                                } else {
                                    if ((!isType1 || roomNotifyType != 2 || isSubType20)
                                            && (isType1 || roomNotifyType != 1 || isSubType20)) {
                                        continue;
                                    }
                                    systemNoticeMessage = new SystemNoticeMessage(toUser.getNickname(), 7,
                                            gift != null ? gift.getGift_img() : null, content.getGiftNum(), fromUser,
                                            gift != null ? gift.getName() : null,
                                            gift != null ? Integer.valueOf(gift.getGift_diamond()) : null,
                                            data.getRemark(), data.getSub_type(), String.valueOf(toUser.getUserId()),
                                            isType1, boxGift.getRoom_id(), boxGift.getGenre());
                                }
                                EventPoster.post(systemNoticeMessage);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    voiceRoom.getUserInfoList(userIds, new UserInfoListCallback(onUsers));
                    return;
                }
                case 200: {
                    // 贴纸
                    Stickers.Sticker stickerBean = JsonUtils.fromJson(dataJson, Stickers.Sticker.class);
                    // The sticker is read from the whole data string, not from attach, matching
                    // sendSticker, which puts the sticker itself there. A message without a sender
                    // ID is dropped.
                    if (userInfo == null || userInfo.userId == null || userInfo.userId.length() <= 0) {
                        return;
                    }

                    ArrayList<String> userIds = new ArrayList<>();
                    // 必须先发送请求，获取最新用户资料，再转为系统消息发到表里
                    userIds.add(userInfo.userId);
                    userData.getInstance().loadUsers(userIds, users -> {
                        // 转为系统消息发送到消息列表
                        TRTCVoiceRoomDef.UserInfo findUser = null;
                        for (TRTCVoiceRoomDef.UserInfo user : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                            if (Objects.equals(user.userId, userInfo.userId)) {
                                findUser = user;
                                break;
                            }
                        }

                        if (findUser != null) {
                            SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage("", 9,
                                    stickerBean.getUrl(), null, findUser, null, false, 0, 8168);
                            EventBus.getDefault().post(systemNoticeMessage);
                        }
                        return Unit.INSTANCE;
                    }, false);
                    return;
                }
                case 9: {
                    // 礼物消息
                    GiftMsg giftMessage = JsonUtils.fromJson(data.getAttach(), GiftMsg.class);
                    // Only a gift with a non-empty name and an ID above 0 is shown. The notices
                    // carry the fetched profile, not the sender built from the message fields.
                    if (giftMessage.getGift_name().length() != 0 && giftMessage.getGift_id() > 0) {
                        TRTCVoiceRoomDef.UserInfo sender = new TRTCVoiceRoomDef.UserInfo();
                        sender.userId = String.valueOf(giftMessage.getForm_user_id());
                        sender.userName = giftMessage.getForm_nickname();
                        sender.userAvatar = giftMessage.getForm_avatar();

                        List<String> userIds = ListUtils.listOf(sender.userId);
                        userData.getInstance().loadUsers(userIds, users -> {
                            TRTCVoiceRoomDef.UserInfo found = null;
                            for (TRTCVoiceRoomDef.UserInfo user : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                                if (Objects.equals(user.userId, sender.userId)) {
                                    found = user;
                                    break;
                                }
                            }
                            if (found != null) {
                                // 发送所有打赏信息
                                for (GiftMsg.UserSeat userSeat : giftMessage.getUser_seat_list()) {
                                    GiftMsg.GiftExtraCfg giftExtra = giftMessage.getGift_extra_cfg();
                                    int roomNotifyType = giftExtra != null ? giftExtra.getRoom_chat_notify() : 0;
                                    GiftMsg.GiftExtraCfg lotteryExtra = giftMessage.getGift_extra_cfg();
                                    if (lotteryExtra != null) {
                                        lotteryExtra.getLottery_room_chat_notify();
                                    }
                                    boolean needRemark = data.getSub_type() == 20;
                                    boolean isType1 = type == 1;
                                    // One notice is posted per recipient seat, all with the same
                                    // gift and sender. A notice is posted when the gift's room
                                    // notify setting fits the type (type 1 needs 2, others need 1)
                                    // and the sub-type is not 20. Example: type 1, notify 2,
                                    // sub-type 0 and three recipients post three notices.
                                    if (isType1 && roomNotifyType == 2 && !needRemark
                                            || !isType1 && roomNotifyType == 1 && !needRemark) {
                                        SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage(
                                                userSeat.getTo_nickname(), 6, giftMessage.getGift_img(),
                                                Integer.valueOf(giftMessage.getGift_number()), found,
                                                String.valueOf(userSeat.getTo_user_id()), isType1,
                                                giftMessage.getRoom_id(), 4576);
                                        EventBus.getDefault().post(systemNoticeMessage);
                                    }
                                }
                            }
                            return Unit.INSTANCE;
                        }, false);
                    }
                    return;
                }
                case 10: {
                    // Types 10 and 11 are handled alike: the sender's profile is fetched first and
                    // the content is posted as a type 10 notice. They differ only in the boolean
                    // argument, which is false here and true for 11.
                    LoudSpeaker speakMsg = JsonUtils.fromJson(data.getAttach(), LoudSpeaker.class);
                    ArrayList<String> userIds = new ArrayList<>();
                    // 必须先发送请求，获取最新用户资料，再转为系统消息发到表里
                    userIds.add(String.valueOf(speakMsg.getForm_user_id()));
                    userData.getInstance().loadUsers(userIds, users -> {
                        TRTCVoiceRoomDef.UserInfo found = null;
                        for (TRTCVoiceRoomDef.UserInfo user : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                            if (Objects.equals(user.userId, String.valueOf(speakMsg.getForm_user_id()))) {
                                found = user;
                                break;
                            }
                        }
                        if (found != null) {
                            SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage(speakMsg.getContent(),
                                    10, null, null, found, null, false, 0, 7148);
                            EventBus.getDefault().post(systemNoticeMessage);
                        }
                        return Unit.INSTANCE;
                    }, false);
                    return;
                }
                case 11: {
                    LoudSpeaker laBaMessage = JsonUtils.fromJson(data.getAttach(), LoudSpeaker.class);
                    ArrayList<String> userIds = new ArrayList<>();
                    // 必须先发送请求，获取最新用户资料，再转为系统消息发到表里
                    userIds.add(String.valueOf(laBaMessage.getForm_user_id()));
                    userData.getInstance().loadUsers(userIds, users -> {
                        TRTCVoiceRoomDef.UserInfo found = null;
                        for (TRTCVoiceRoomDef.UserInfo user : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                            if (Objects.equals(user.userId, String.valueOf(laBaMessage.getForm_user_id()))) {
                                found = user;
                                break;
                            }
                        }
                        if (found != null) {
                            SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage(laBaMessage.getContent(),
                                    10, null, null, found, null, true, 0, 7148);
                            EventBus.getDefault().post(systemNoticeMessage);
                        }
                        return Unit.INSTANCE;
                    }, false);
                    return;
                }
                default:
                    return;
            }
        } catch (Throwable e) {
            // sneakyThrow always throws; the throw in front only tells the compiler that this path
            // ends. The caught Throwable itself, checked or not, leaves the method unchanged,
            // including exceptions from the listener call above.
            throw sneakyThrow(e);
        }
    }

    /**
     * 房间文本消息
     */
    @Override
    public final void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        com.blankj.utilcode.util.LogUtils.d("onRecvRoomTextMsg", message);

        // A null sender is looked up as the empty ID. The message is posted and given to the
        // listener only after the sender's profile is fetched and found, and the listener gets
        // that fetched profile instead of the userInfo passed in. A sender the fetch does not
        // return is neither posted nor forwarded.
        String userId = userInfo != null ? userInfo.userId : null;
        String senderUserId = userId == null ? "" : userId;
        List<String> userIdList = ListUtils.listOf(senderUserId);
        UserDataManager.Companion.getInstance().loadUsers(userIdList, users -> {
            TRTCVoiceRoomDef.UserInfo found = null;
            for (TRTCVoiceRoomDef.UserInfo user : (List<TRTCVoiceRoomDef.UserInfo>) users) {
                if (Objects.equals(user.userId, senderUserId)) {
                    found = user;
                    break;
                }
            }

            if (found != null) {
                SystemNoticeMessage textMessage = new SystemNoticeMessage(String.valueOf(message), 0, null, null,
                        found, null, false, 0, 8172);
                EventBus.getDefault().post(textMessage);

                RoomEventListener roomEventListener = RoomManager.this.roomListener;
                if (roomEventListener != null) {
                    roomEventListener.onRecvRoomTextMsg(message, found);
                }
            }
            return Unit.INSTANCE;
        }, false);
    }

    @Override
    public final void onRoomDestroy(String str) {
        // Leaves through RoomJoiner, takes down the floating window and resets the state, and only
        // then tells the listener, so the listener already sees the reset state. The leave
        // callback's argument is cast to String here, so it must be one.
        com.blankj.utilcode.util.LogUtils.d("onRoomDestroy ");
        RoomJoiner.Companion.getInstance().leaveRoom(roomId -> {
            com.blankj.utilcode.util.LogUtils.i("onRoomDestroy ".concat((String) roomId));
            return Unit.INSTANCE;
        }, true);
        // 房间销毁
        FloatWindowLifecycle lifecycle = FloatWindowLifecycle.instance;
        if (lifecycle != null) {
            lifecycle.application.unregisterActivityLifecycleCallbacks(lifecycle);
            ThreadUtils.runOnUiThread(new FloatWindowDrainer());
            lifecycle.shownActivities.clear();
        }

        FloatWindowLifecycle.instance = null;
        this.resetRoomState();
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onRoomDestroy(str);
        }
    }

    @Override
    public final void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        // The parameter shadows the roomInfo field, which this method does not change. The name,
        // ID and cover only go out as a RoomInfoChangeEvent.
        com.blankj.utilcode.util.LogUtils.d("{" + roomInfo + "}");
        // 房间基本信息变更
        int roomId = roomInfo.roomId;
        String roomName = roomInfo.roomName;
        String coverUrl = roomInfo.coverUrl;
        EventPoster.post(new RoomInfoChangeEvent(roomName, roomId, coverUrl, false));
    }

    @Override
    public final void onSeatClose(int index, boolean z) {
        com.blankj.utilcode.util.LogUtils.d(index + " " + z);
        // 房间封麦信息变更
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onSeatClose(index, z);
        }
    }

    @Override
    public final void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfos) {
        // Seat changes from the SDK take the same path as getSeatInfoList, minus the listener
        // call.
        com.blankj.utilcode.util.LogUtils.d("onSeatListChange " + (seatInfos != null ? MainKt.toJson(seatInfos) : null));
        // 房间内麦位变更列表
        updateSeatList(seatInfos);
    }

    @Override
    public final void onSeatMute(int index, boolean mute) {
        com.blankj.utilcode.util.LogUtils.d(index + " " + mute);
        // 麦位mute变更
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onSeatMute(index, mute);
        }
    }

    /**
     * 用户开关麦
     */
    @Override
    public final void onUserMicrophoneMute(String userId, boolean mute) {
        com.blankj.utilcode.util.LogUtils.d("UserMicrophoneMute " + userId + " " + mute);
        // The user's own mute changes are ignored here. For other users the change is applied one
        // second later by DelayedMuteRunnable, on a Handler for the calling thread's Looper.
        if (Objects.equals(userId, String.valueOf(getSelfUserId()))) {
            return;
        }
        new Handler().postDelayed(new DelayedMuteRunnable(this, userId, mute), 1000L);
    }

    /**
     * TRTC 返回用户说话音量
     */
    @Override
    public final void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> list, int totalVolume) {
        // Per-user volumes reach the listener as onAudienceListUpdated.
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onAudienceListUpdated(list);
        }
    }

    @Override
    public final void onWarning(int warningCode, String warningMsg) {
        RoomEventListener listener = this.roomListener;
        if (listener != null) {
            listener.onWarning(warningCode, warningMsg);
        }
    }

    /**
     * Sets the flag and pushes it to every bean in seatList and to the owner seat, then notifies
     * the listener once for each. Business type 1 in onRecvRoomCustomMsg calls it only when the
     * value changes.
     */
    public final void setOffScore2(boolean offScore) {
        this.offScore = offScore;
        List<SeatBean> seats = seatList;
        for (int i = 0, size = seats.size(); i < size; i++) {
            seats.get(i).setOffScore(offScore);
        }
        seatList = seats;

        if (roomListener != null) {
            roomListener.onSeatListUpdated(seats);
        }
        Log.i("oooooo", "updateSeatScoreSeatList");

        SeatBean seat = selfSeat;
        seat.setOffScore(offScore);

        if (roomListener != null) {
            roomListener.onSeatChanged(seat);
        }
    }

    /**
     * Works once per seating. When onSeat is already 1 it returns without a role switch or
     * listener call. Otherwise it sets onSeat before asking the TRTC service to switch to anchor,
     * so a second call does nothing. The switch result goes to a new SwitchToAnchorCallback.
     */
    public final void switchToAnchorRole() {
        RoomState state = this.roomState;
        if (state.onSeat != 1) {
            state.onSeat = 1;
            com.blankj.utilcode.util.LogUtils.d("userOnSeat ", String.valueOf(state != null ? MainKt.toJson(state) : null));
            this.voiceRoom.getVoiceRoomTRTCService().switchToAnchor(new SwitchToAnchorCallback());
            RoomEventListener listener = this.roomListener;
            if (listener != null) {
                listener.onSeatEvent(this.roomState);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail. At the call site T is inferred
        // as RuntimeException, which lets a checked exception pass without a throws clause.
        throw (T) thrown;
    }

    /**
     * RoomState 用于维护房间状态
     */
    public static final class RoomState {
        /**
         * Set to 1 by switchToAnchorRole and restoreSeatState, and back to 0 by onAnchorLeaveSeat
         * for the user's own seat.
         */
        public int onSeat; // 是否上麦，1 = 在麦上
        public boolean pluginPermission;
        public boolean commentEffect;
        /**
         * Starts at 3, so before any mic-status message the ban check in toggleMicrophone lets the
         * user toggle. Business type 15 overwrites it for the logged-in user.
         */
        public int mikeStatus = 3; // 2 = 被禁麦
        public int micState = 3; // 3 = 关麦，2 = 开麦
        /**
         * Stays -1 until enterRoom stores an ID; resetRoomState returns it to -1 by replacing the
         * whole state.
         */
        public int roomId = -1; // 当前房间 ID
        public int seatIndex; // the seat the user is on (the owner seat dialog opens on it)
        public boolean speaking; // 耳返开启 (the mixer's ear monitor switch)
        public boolean forbidden; // 全部静音 (the mixer's mute-all switch)
    }

    /**
     * Lazily creates the single RoomManager with double-checked locking. The first read skips the
     * lock once the instance exists, and the second read inside the lock keeps two threads that
     * both saw null from creating two managers.
     */
    public static final class InstanceProvider {
        public final RoomManager getInstance() {
            RoomManager manager = RoomManager.instance;
            if (manager == null) {
                synchronized (this) {
                    manager = RoomManager.instance;
                    if (manager == null) {
                        manager = new RoomManager();
                        RoomManager.instance = manager;
                    }
                }
            }
            return manager;
        }
    }
}
