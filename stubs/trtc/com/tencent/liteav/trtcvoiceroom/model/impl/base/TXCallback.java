// Stand-in for Tencent TRTC voice room (com.tencent.liteav.trtcvoiceroom, not served): only the members the app uses.
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

public interface TXCallback {
    void onCallback(int code, String msg);
}
