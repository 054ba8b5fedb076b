/*
 * Shows the gift dialog's page tip only while the page at index 2 is selected, and hides it on
 * every other page. Nothing happens while pageTipView is null.
 */
package app.room.dialog;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;

import views.ViewUtils;

public final class GiftPageListener extends ViewPager2.OnPageChangeCallback {

    public final RoomSelectGiftDialog dialog;

    public GiftPageListener(RoomSelectGiftDialog roomSelectGiftDialog) {
        this.dialog = roomSelectGiftDialog;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        TextView textView = this.dialog.pageTipView;
        if (textView != null) {
            ViewUtils.setVisible(textView, position == 2);
        }
    }
}
