/*
 * Applies a new gift count string to RoomSelectGiftDialog: it may notify the dialog, shows the
 * text and stores the parsed number.
 */
package app.room.dialog;

import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftNumberChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
   public final RoomSelectGiftDialog this$0;

   public GiftNumberChangeHandler(RoomSelectGiftDialog dialog) {
      super(1);
      this.this$0 = dialog;
   }

   @Override
   public final Unit invoke(String count) {
      Intrinsics.checkNotNullParameter(count, "it");
      // onGiftCountChanged is only called while a single seat is set.
      if (this.this$0.getSingleSeat() != null) {
         RoomSelectGiftDialog.onGiftCountChanged(this.this$0, count);
      }

      TextView countView = this.this$0.tvGiftCount;
      if (countView != null) {
         countView.setText(count);
      }

      // Non-numeric text makes parseInt throw after the view already shows it, leaving giftCount
      // unchanged.
      this.this$0.giftCount = Integer.parseInt(count);
      return Unit.INSTANCE;
   }
}
