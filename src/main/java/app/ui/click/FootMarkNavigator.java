/*
 * Runs as a one-argument Kotlin function on the string it receives. When that string is non-empty,
 * it routes to the room activity, passing the stored room id and the string as the room password.
 * It always returns Unit.
 */
package app.ui.click;

import app.account.sms.RouteNavigator;

import com.star.cosmo.home.bean.FootMarkBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FootMarkNavigator extends Lambda implements Function1 {

    public final FootMarkBean footMark;

    public FootMarkNavigator(FootMarkBean footMark) {
        super(1);
        this.footMark = footMark;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here. An empty string falls through to the return and navigates
        // nowhere.
        Intrinsics.checkNotNullParameter(str, "it2");
        
        boolean contains = str.length() > 0;
        
        if (contains) {
            RouteNavigator.build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", footMark.getId())
                    .withString("extraRoomPwd", str)
                    .navigation();
        }

        return Unit.INSTANCE;
    }

}
