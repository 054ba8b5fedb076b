/*
 * Keeps the paused state of GameSingingDialog's redemption coroutine. On resume it calls
 * GameSingingDialog.requestStartPlay again with itself and 0.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.star.cosmo.room.ui.dialog.GameSingingDialog",
   f = "GameSingingDialog.kt",
   l = {164, 165},
   m = "redemption"
)
public final class RedemptionContinuation extends ContinuationImpl {
   public GameSingingDialog L$0;
   public int label;
   public Object result;
   public final GameSingingDialog this$0;

   public RedemptionContinuation(GameSingingDialog dialog, Continuation<? super RedemptionContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = dialog;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is the Kotlin coroutine marker that this call resumes saved
      // progress rather than starting fresh.
      this.label |= Integer.MIN_VALUE;
      return GameSingingDialog.requestStartPlay(this.this$0, 0, this);
   }
}
