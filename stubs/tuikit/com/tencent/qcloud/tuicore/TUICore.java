// Stand-in for Tencent TUICore's service calls (not served): TUIChatService's getDisplayString, the
// text a conversation row shows for its last message.
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Map;

public final class TUICore {
    private TUICore() {
    }

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        if ("TUIChatService".equals(serviceName) && "getDisplayString".equals(method)) {
            Object message = param == null ? null : param.get("v2TIMMessage");
            if (message instanceof V2TIMMessage && ((V2TIMMessage) message).getTextElem() != null) {
                return ((V2TIMMessage) message).getTextElem().getText();
            }
            return "";
        }
        return null;
    }
}
