/*
 * Opens the /module_wallet/WalletActivityV2 route through RouteNavigator with the dialog's
 * context, read at run time after BuyGoodsResultAction's 500 ms delay.
 */
package app.room.dialog;

import app.account.sms.RouteNavigator;

public final class NavigateWalletRunnable implements Runnable {
   public final GameBoxPurchaseCoinDialog this$0;

   public NavigateWalletRunnable(GameBoxPurchaseCoinDialog dialog) {
      this.this$0 = dialog;
   }

   @Override
   public final void run() {
      RouteNavigator.build("/module_wallet/WalletActivityV2").navigation(this.this$0.getContext());
   }
}
