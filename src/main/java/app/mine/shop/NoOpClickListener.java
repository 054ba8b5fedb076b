/*
 * A click listener whose onClick only reads ShopDialog.classInitMarker and performs no other
 * action.
 */
package app.mine.shop;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int marker = ShopDialog.classInitMarker;
    }
}
