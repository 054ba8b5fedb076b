/*
 * Click listener whose handler performs no action.
 */
package app.mine;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int requestCode = MineFragment.REQUEST_CODE;
    }
}
