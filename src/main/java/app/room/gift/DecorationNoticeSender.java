/*
 * Lambda that posts a DecorationNotice for a decoration item. The notice carries the captured
 * user's name and the item's animation path. It is skipped when the item is null or when
 * ExtraFunctionKt.isHideEnterRoom reports true for the captured room id. The captured user must be
 * non-null, because its fields are read whenever the item passes the check.
 */
package app.room.gift;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import message.DecorationNotice;
import kotlin.jvm.internal.Lambda;

public final class DecorationNoticeSender extends Lambda implements Function1 {
    public final String $roomId;
    public final TRTCVoiceRoomDef.UserInfo $userInfo;

    public DecorationNoticeSender(String str, TRTCVoiceRoomDef.UserInfo userInfo) {
        super(1);
        this.$roomId = str;
        this.$userInfo = userInfo;
    }

    @Override
    public final Object invoke(Object decorationBeanItem) {
        DecorationBean.DecorationBeanItem decorationBeanItem2 = (DecorationBean.DecorationBeanItem) decorationBeanItem;
        if (decorationBeanItem2 != null && !ExtraFunctionKt.isHideEnterRoom(this.$roomId)) {
            TRTCVoiceRoomDef.UserInfo userInfo = this.$userInfo;
            int gender = userInfo.gender;
            String userName = userInfo.userName;
            // A null userName becomes an empty string, so the notice never carries a null name.
            DecorationNotice notice = new DecorationNotice(userName == null ? "" : userName, decorationBeanItem2.getAnimation_path());
            EventBus.getDefault().post(notice);
        }
        return Unit.INSTANCE;
    }
}
