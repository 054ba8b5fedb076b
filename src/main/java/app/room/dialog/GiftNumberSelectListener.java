/*
 * Forwards a number picked in the gift-count popup to RoomSelectGiftDialog.handleNumberSelected.
 * It passes along the popup, the anchor text view and the dialog captured at construction.
 */
package app.room.dialog;

import android.view.View;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import com.star.cosmo.room.view.NumSelectAttachPopup;

public final class GiftNumberSelectListener implements NumSelectAttachPopup.OnNumSelectListener {

    public final View anchor;

    public final RoomSelectGiftDialog dialog;

    public final NumSelectAttachPopup popup;

    public GiftNumberSelectListener(NumSelectAttachPopup numSelectAttachPopup, TextView textView, RoomSelectGiftDialog roomSelectGiftDialog) {
        this.popup = numSelectAttachPopup;
        this.anchor = textView;
        this.dialog = roomSelectGiftDialog;
    }

    @Override
    public final void numberSelected(String num) {
        // The number arrives as a string and is passed on without parsing.
        RoomSelectGiftDialog.handleNumberSelected(this.popup, this.anchor, this.dialog, num);
    }
}
