/*
 * Lambda that posts a DecorationAnimation event for a decoration item. It uses the room id, user
 * and gift-count map captured at construction. Nothing is posted when the item is null or when
 * ExtraFunctionKt.isHideEnterRoom reports true for the captured room id. It always returns Unit.
 */
package app.room.gift;

import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Map;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import message.DecorationAnimation;
import kotlin.jvm.internal.Lambda;

public final class DecorationAnimationSender extends Lambda implements Function1 {
    public final String $roomId;
    public final TRTCVoiceRoomDef.UserInfo $userInfo;
    public final Map<Integer, Long> $giftCountMap;

    public DecorationAnimationSender(String str, TRTCVoiceRoomDef.UserInfo userInfo, Map<Integer, Long> map) {
        super(1);
        this.$roomId = str;
        this.$userInfo = userInfo;
        this.$giftCountMap = map;
    }

    @Override
    public final Object invoke(Object decorationBeanItem) {
        DecorationBean.DecorationBeanItem decorationBeanItem2 = (DecorationBean.DecorationBeanItem) decorationBeanItem;
        // Both conditions must hold. A null item has no animation path to play, and the room-id
        // check can suppress the event even for a valid item.
        if (decorationBeanItem2 != null && !ExtraFunctionKt.isHideEnterRoom(this.$roomId)) {
            EventBus.getDefault().post(new DecorationAnimation(decorationBeanItem2.getAnimation_path(), this.$userInfo, this.$giftCountMap));
        }
        return Unit.INSTANCE;
    }
}
