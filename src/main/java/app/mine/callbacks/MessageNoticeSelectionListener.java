/*
 * Listener attached to the message-notice options sheet. It keeps a reference to the activity the
 * sheet was opened from.
 */
package app.mine.callbacks;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import java.util.List;

import app.common.base.BottomSheetListDialog;

public final class MessageNoticeSelectionListener implements BottomSheetListDialog.OnOptionSelectedListener {
    public final MessageNoticeActivity activity;

    public MessageNoticeSelectionListener(MessageNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOptionSelected(int position, List<String> options) {
        // The selected option is not handled.
    }
}
