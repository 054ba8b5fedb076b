/*
 * Runs a seat kick for SeatManagerDialog inside a coroutine. It looks up the shared TRTCVoiceRoom
 * with the dialog's context and asks it to kick the dialog's current seat, passing the force flag.
 * KickSeatCallback turns the result into a toast and a code for the optional callback.
 */
package app.room.dialog;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.star.cosmo.room.ui.dialog.SeatManagerDialog$kickSeat$1",
   f = "SeatManagerDialog.kt",
   l = {},
   m = "invokeSuspend"
)
public final class KickSeatSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Function1<Integer, Unit> $callback;
   public final boolean $isForced;
   public final SeatManagerDialog this$0;

   // Arguments arrive as dialog, completion, callback and force flag; create passes them in that
   // order.
   public KickSeatSuspendLambda(SeatManagerDialog dialog, Continuation completion, Function1 callback, boolean isForced) {
      super(2, completion);
      this.this$0 = dialog;
      this.$isForced = isForced;
      this.$callback = callback;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Function1<Integer, Unit> callback = this.$callback;
      // Each run uses a fresh copy with the same dialog, callback and force flag.
      return (Continuation<Unit>) (Continuation) (new KickSeatSuspendLambda(this.this$0, completion, callback, this.$isForced));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((KickSeatSuspendLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      SeatManagerDialog dialog = this.this$0;
      // requireContext throws IllegalStateException if the dialog is no longer attached when the
      // coroutine runs.
      TRTCVoiceRoom room = TRTCVoiceRoom.sharedInstance(dialog.requireContext());
      // seatIndex is read when the coroutine runs, not when it was created.
      int seat = dialog.seatIndex;
      KickSeatCallback callback = new KickSeatCallback(this.$callback);
      // The body returns right after asking for the kick; the result arrives later through
      // KickSeatCallback.
      room.kickSeat(this.$isForced, seat, callback);
      return Unit.INSTANCE;
   }
}
