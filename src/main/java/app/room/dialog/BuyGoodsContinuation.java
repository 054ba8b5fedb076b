/*
 * Keeps the paused state of GameBoxPurchaseCoinDialog's purchase coroutine: the result it resumes
 * with, a progress label, and slots for the dialog and an int. On resume it calls
 * GameBoxPurchaseCoinDialog.requestPurchase again, passing itself and 0.
 */
package app.room.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.star.cosmo.room.ui.dialog.GameBoxPurchaseCoinDialog",
   f = "GameBoxPurchaseCoinDialog.kt",
   l = {182, 183},
   m = "buyGoods"
)
public final class BuyGoodsContinuation extends ContinuationImpl {
   public GameBoxPurchaseCoinDialog L$0;
   public int I$0;
   public int label;
   public Object result;
   public final GameBoxPurchaseCoinDialog this$0;

   public BuyGoodsContinuation(GameBoxPurchaseCoinDialog dialog, Continuation<? super BuyGoodsContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = dialog;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is the Kotlin coroutine marker that this call resumes saved
      // progress rather than starting fresh.
      this.label |= Integer.MIN_VALUE;
      return GameBoxPurchaseCoinDialog.requestPurchase(this.this$0, 0, this);
   }
}
