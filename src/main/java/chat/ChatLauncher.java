package chat;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/** Opens the one-to-one chat (TUIKit's C2C chat screen, route /tuichat/TUIC2CChatActivity) with a user. */
public final class ChatLauncher {
    private ChatLauncher() {
    }

    /** userInfo (the logged-in user), userIds and the flag are what the first commit's callers pass; the chat needs the id. */
    public static void startChat(String userId, Object userInfo, List<?> userIds, boolean group) {
        ARouter.getInstance().build("/tuichat/TUIC2CChatActivity").withInt("chatType", 1).withString("chatId", userId).navigation();
    }
}
