/*
 * Turns the result of a TRTCVoiceRoom seat kick into a toast and an optional callback code.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import toast.ToastUtil;
import kotlin.jvm.functions.Function1;

public final class KickSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
   public final Function1 callback;

   public KickSeatCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onCallback(int code, String message) {
      Function1 callback = this.callback;
      // Any non-zero code is a failure: the callback gets 999 and the SDK message is toasted; code
      // 0 passes 0 and shows a fixed success text.
      if (code != 0) {
         if (callback != null) {
            callback.invoke(999);
         }

         ToastUtil.show(message);
      } else {
         if (callback != null) {
            callback.invoke(0);
         }

         ToastUtil.show("抱下麦成功");
      }

   }
}
