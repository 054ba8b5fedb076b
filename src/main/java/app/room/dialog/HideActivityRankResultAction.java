/*
 * Applies the reply of GameSingingDialog's rank-hiding request in one pass, without suspending. A
 * reply with code 200 and data passes the data's is_hide value to
 * GameSingingDialog.updateRankSwitch, and any other reply toasts its message.
 */
package app.room.dialog;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.room.bean.GameConfigBean;

import toast.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.star.cosmo.room.ui.dialog.GameSingingDialog$hideActivityRank$2",
   f = "GameSingingDialog.kt",
   l = {},
   m = "invokeSuspend"
)
public final class HideActivityRankResultAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final BaseResponse<GameConfigBean> $response;
   public final GameSingingDialog this$0;

   public HideActivityRankResultAction(BaseResponse<GameConfigBean> response, GameSingingDialog dialog, Continuation<? super HideActivityRankResultAction> completion) {
      super(2, (Continuation) completion);
      this.$response = response;
      this.this$0 = dialog;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Builds a fresh instance with the same reply and dialog and the new completion; invoke runs
      // that copy.
      return (Continuation<Unit>) (Continuation) (new HideActivityRankResultAction(this.$response, this.this$0, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((HideActivityRankResultAction) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      BaseResponse<GameConfigBean> response = this.$response;
      String message;
      // A null reply or any code other than 200 counts as failure.
      if (response != null && response.getCode() == 200) {
         GameConfigBean config = response.getData();
         if (config == null) {
            // Code 200 with null data updates nothing and returns null rather than Unit.
            return null;
         }

         GameSingingDialog.updateRankSwitch(this.this$0, config.is_hide());
      } else {
         BaseResponse<GameConfigBean> failed = this.$response;
         if (failed != null) {
            message = failed.getMsg();
         } else {
            // A null reply leaves the toast text null.
            message = null;
         }

         // Failures show the server's message as a toast and leave the switch as it was.
         ToastUtil.show(message);
      }

      return Unit.INSTANCE;
   }
}
