// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): a sent message's answer.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    default void onProgress(int progress) {
    }
}
