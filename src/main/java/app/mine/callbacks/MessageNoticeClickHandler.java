/*
 * Opens a bottom sheet listing the message-notice activity's options when the row is tapped. It
 * attaches a MessageNoticeSelectionListener to receive picks. Each tap builds and shows a new
 * sheet.
 */
package app.mine.callbacks;

import com.star.cosmo.mine.ui.settings.MessageNoticeActivity;

import app.common.base.BottomSheetListDialog;

public final class MessageNoticeClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MessageNoticeActivity activity;

    public MessageNoticeClickHandler(MessageNoticeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageNoticeActivity noticeActivity = this.activity;
        BottomSheetListDialog dialog = new BottomSheetListDialog(noticeActivity);
        // Options must be ready on the activity before the tap, because they are set once at
        // creation.
        dialog.setOptions(noticeActivity.options);
        dialog.listener = new MessageNoticeSelectionListener(noticeActivity);
        dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}
