// Stand-in for Tencent TUIKit's ChatView (TUIChat classic UI; TUIKit is not served by Maven
// Central). Only two of its click lambdas, which R8 merged into the app's room listeners
// (app.room.dialog.ChatViewClickHandler, ChatRoomClickHandler): a user's card in a chat opens his
// page, a shared room opens the room.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.Room;
import com.star.cosmo.common.bean.UserCenterData;

public class ChatView {
    private ChatView() {
    }

    /** A user's card: his home page. */
    public static void a(UserCenterData user, View view) {
        ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUser_id())
                .navigation(view.getContext());
    }

    /** A shared room: the room screen. */
    public static void c(Room room, View view) {
        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", room.getRoom_id())
                .navigation(view.getContext());
    }
}
