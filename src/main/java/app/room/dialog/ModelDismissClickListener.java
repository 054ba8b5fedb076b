/*
 * Handles a tap on the first mode option of an OnSeatModelDialog. It tells the dialog's listener
 * to clear, marks the first option as selected and the second as unselected, and then dismisses
 * the dialog.
 */
package app.room.dialog;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import cn.tjldxq.star.R;

import databinding.ConversationSettingsBinding;

public final class ModelDismissClickListener implements View.OnClickListener {

    public final OnSeatModelDialog dialog;

    public ModelDismissClickListener(OnSeatModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The listener is optional and is skipped when null, and it is notified before any view
        // changes. The binding must exist; otherwise UninitializedPropertyAccessException is
        // thrown before the icons change or the dialog closes.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        OnSeatModelDialog.ModelSelectListener modelSelectListener = dialog.listener;
        if (modelSelectListener != null) {
            modelSelectListener.onClear();
        }
        ConversationSettingsBinding conversationSettingsBinding = dialog.binding;
        if (conversationSettingsBinding != null) {
            conversationSettingsBinding.ivFirstMode.setBackgroundResource(R.mipmap.room_selected);
            ConversationSettingsBinding conversationSettingsBinding2 = dialog.binding;
            if (conversationSettingsBinding2 != null) {
                conversationSettingsBinding2.ivSecondMode.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
