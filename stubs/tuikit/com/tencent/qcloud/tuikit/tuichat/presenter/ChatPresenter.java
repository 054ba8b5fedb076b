// Stand-in for Tencent TUIKit's ChatPresenter (TUIChat, not served by Maven Central): the one method
// the app reaches, onMessagesLoaded (R8 merged the lambda that posts it into the app's
// TaskDispatchRunnable); nothing in the app creates a presenter, so it keeps nothing.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import java.util.List;

public class ChatPresenter {
    /** The messages a load returned. */
    public void onMessagesLoaded(List<?> messages) {
    }
}
