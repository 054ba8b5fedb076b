/*
 * A one-argument Kotlin function that receives a room password and, when it is non-empty, routes
 * to RoomCommonActivity for the captured entity's room.
 */
package app.home;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.home.bean.QuickMultipleEntity;

import app.account.sms.RouteNavigator;

final public class RoomEntryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final QuickMultipleEntity $entity;

    public RoomEntryAction(QuickMultipleEntity entity) {
        super(1);
        this.$entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it2 = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it2");
        // An empty password does nothing. For example, "1234" with room id 7 navigates with
        // extraRoomId 7 and extraRoomPwd "1234".
        if (it2.length() > 0) {
            Postcard withInt = RouteNavigator.build("/module_room/RoomCommonActivity");
            PartyListBean.Room room = this.$entity.getRoom();
            Integer roomId = room != null ? room.getRoom_id() : null;
            // Throws if the entity has no room or the room has no id, before any navigation
            // happens.
            kotlin.jvm.internal.Intrinsics.checkNotNull(roomId);
            withInt.withInt("extraRoomId", roomId).withString("extraRoomPwd", it2).navigation();
        }
        return kotlin.Unit.INSTANCE;
    }
}
