/*
 * Lambda run with the room's user list. It finds the current user by comparing each userId with
 * the string form of RoomManager.getSelfUserId(). If that user is present, it may post an
 * enter-room notice of type 4. It then either clears RoomManager.joined or loads the user's
 * profile.
 */
package app.room.gift;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import message.SystemNoticeMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserEnterRoomHandler extends Lambda implements Function1 {
    public final RoomManager this$0;

    public UserEnterRoomHandler(RoomManager roomManager) {
        super(1);
        this.this$0 = roomManager;
    }

    @Override
    public final Object invoke(Object list) {
        String str;
        List list2 = (List) list;
        Intrinsics.checkNotNullParameter(list2, "users");
        TRTCVoiceRoomDef.UserInfo userInfo = null;
        for (Object obj : list2) {
            String str2 = ((TRTCVoiceRoomDef.UserInfo) obj).userId;
            this.this$0.getClass();
            if (Intrinsics.areEqual(str2, String.valueOf(RoomManager.getSelfUserId()))) {
                userInfo = (TRTCVoiceRoomDef.UserInfo) obj;
                break;
            }
        }
        if (userInfo != null) {
            HashMap hashMap = userInfo.customInfo;
            // The "profile" value is read from customInfo. It stays null when customInfo is
            // missing or has no such entry. The same value controls whether the notice is shown
            // and is passed to loadUserProfile.
            if (hashMap == null || (str = ExtraFunctionKt.getStringFromByte(hashMap, "profile")) == null) {
                str = null;
            }
            if (!ExtraFunctionKt.isHideEnterRoom(str)) {
                EventBus.getDefault().post(new SystemNoticeMessage("", 4, null, null, userInfo, null, false, 0, 8172));
            }
            RoomManager roomManager = this.this$0;
            // When joined is set, the profile load is skipped once and the flag is cleared. Every
            // later call with the user present loads the profile.
            if (roomManager.joined) {
                roomManager.joined = false;
            } else {
                RoomManager.loadUserProfile(roomManager, userInfo, str);
            }
        }
        return Unit.INSTANCE;
    }
}
