// Stand-in for Tencent TUIKit's IUIKitCallback (TIMCommon, not served by Maven Central): a
// request's answer, every method empty unless overridden.
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public abstract class IUIKitCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }

    public void onProgress(Object data) {
    }
}
