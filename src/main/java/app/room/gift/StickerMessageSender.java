/*
 * Lambda that searches a user list for the first entry whose userId equals the captured id. If one
 * is found, it posts a SystemNoticeMessage of type 9 carrying the captured sticker's URL and that
 * user. The room id is left empty.
 */
package app.room.gift;

import com.star.cosmo.common.bean.Stickers;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import message.SystemNoticeMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerMessageSender extends Lambda implements Function1 {
    public final String $userId;
    public final Stickers.Sticker $sticker;

    public StickerMessageSender(String str, Stickers.Sticker sticker) {
        super(1);
        this.$userId = str;
        this.$sticker = sticker;
    }

    @Override
    public final Object invoke(Object list) {
        TRTCVoiceRoomDef.UserInfo userInfo;
        List list2 = (List) list;
        Intrinsics.checkNotNullParameter(list2, "it2");
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                // userInfo is reset to null when the list runs out, so a final non-matching user
                // is never used and nothing is posted.
                userInfo = null;
                break;
            }
            userInfo = (TRTCVoiceRoomDef.UserInfo) it.next();
            if (Intrinsics.areEqual(userInfo.userId, this.$userId)) {
                break;
            }
        }
        if (userInfo != null) {
            EventBus.getDefault().post(new SystemNoticeMessage("", 9, this.$sticker.getUrl(), null, userInfo, null, false, 0, 8168));
        }
        return Unit.INSTANCE;
    }
}
