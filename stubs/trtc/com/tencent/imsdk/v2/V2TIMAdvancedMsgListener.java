// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): hears the messages that reach the logged-in user.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
