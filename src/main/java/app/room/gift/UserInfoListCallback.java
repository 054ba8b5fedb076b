/*
 * Turns the voice room's user-list callback into one function call with a map keyed by user id.
 */
package app.room.gift;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the voice room's user infos on as a map by user id. */
public final class UserInfoListCallback implements TRTCVoiceRoomCallback.UserListCallback {
    /**
     * Typed as Object, so the receiver must cast the map.
     */
    public final Function1<Object, Unit> onUsers;

    public UserInfoListCallback(Function1<Object, Unit> onUsers) {
        this.onUsers = onUsers;
    }

    @Override
    public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
        // LinkedHashMap keeps the list's order; a repeated userId overwrites the value but keeps
        // its first position.
        Map<String, TRTCVoiceRoomDef.UserInfo> map = new LinkedHashMap<>();
        // A null list gives an empty map; code and msg are not checked, so onUsers runs on failure
        // too.
        if (list != null) {
            for (TRTCVoiceRoomDef.UserInfo info : list) {
                map.put(info.userId, info);
            }
        }
        onUsers.invoke(map);
    }
}
