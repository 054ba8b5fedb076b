/*
 * Lambda that searches a user list for the first entry whose userId equals the captured id. If one
 * is found, it posts a SystemNoticeMessage of type 0 carrying the captured room id and that user.
 * A list with no match posts nothing.
 */
package app.room.gift;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import message.SystemNoticeMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoMessageSender extends Lambda implements Function1 {
    public final String $userId;
    public final String $roomId;

    public UserInfoMessageSender(String str, String str2) {
        super(1);
        this.$userId = str;
        this.$roomId = str2;
    }

    @Override
    public final Object invoke(Object list) {
        TRTCVoiceRoomDef.UserInfo userInfo;
        List list2 = (List) list;
        Intrinsics.checkNotNullParameter(list2, "it2");
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reset to null when the list is exhausted, so only an exact userId match triggers
                // the notice.
                userInfo = null;
                break;
            }
            userInfo = (TRTCVoiceRoomDef.UserInfo) it.next();
            if (Intrinsics.areEqual(userInfo.userId, this.$userId)) {
                break;
            }
        }
        if (userInfo != null) {
            EventBus.getDefault().post(new SystemNoticeMessage(this.$roomId, 0, null, null, userInfo, null, false, 0, 8172));
        }
        return Unit.INSTANCE;
    }
}
