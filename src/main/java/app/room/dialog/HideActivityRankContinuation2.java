/*
 * Keeps the paused state of GameSingingDialog's rank-hiding coroutine, with a label, the resume
 * result and a dialog slot. On resume it calls GameSingingDialog.switchHideRankSuspend again with
 * itself.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.star.cosmo.room.ui.dialog.GameSingingDialog",
   f = "GameSingingDialog.kt",
   l = {299, 300},
   m = "hideActivityRank"
)
public final class HideActivityRankContinuation2 extends ContinuationImpl {
   public GameSingingDialog L$0;
   public int label;
   public Object result;
   public final GameSingingDialog this$0;

   public HideActivityRankContinuation2(GameSingingDialog dialog, Continuation<? super HideActivityRankContinuation2> completion) {
      super((Continuation) completion);
      this.this$0 = dialog;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is the Kotlin coroutine marker for resuming saved progress.
      this.label |= Integer.MIN_VALUE;
      return GameSingingDialog.switchHideRankSuspend(this.this$0, (Continuation)this);
   }
}
