package app.room.dialog;

import android.view.View;

/**
 * Setting this listener makes the view clickable, so taps stop at the view.
 */
public final class DefaultClickListener implements View.OnClickListener {
   // Consumes the click without any further action.
   @Override
   public final void onClick(View view) {
      int state = GameBoxPurchaseCoinDialog.DEFAULT_STATE;
   }
}
