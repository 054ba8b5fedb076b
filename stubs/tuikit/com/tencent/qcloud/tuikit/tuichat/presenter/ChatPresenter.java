// Stand-in for Tencent TUIKit's ChatPresenter (TUIChat, not served by Maven Central): the part the
// app reaches, a chat's loaded messages handed back on the main thread (R8 merged that posted
// lambda into the app's TaskDispatchRunnable).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import java.util.ArrayList;
import java.util.List;

public class ChatPresenter {
    private final List<Object> loadedMessages = new ArrayList<>();

    /** The messages a load returned, in order. */
    public void onMessagesLoaded(List<?> messages) {
        if (messages != null) {
            loadedMessages.addAll(messages);
        }
    }
}
