// Stand-in for Tencent TUIKit's TUIConversationLog (TUIConversation, not served): logs to logcat.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.util.Log;

public final class TUIConversationLog {
    private TUIConversationLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
