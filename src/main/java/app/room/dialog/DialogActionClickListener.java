package app.room.dialog;

import android.view.View;

import cn.tjldxq.star.R;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;

import databinding.ConversationSettingsBinding;

/**
 * One click listener shared by three dialogs. The descriptor chooses the branch, and field must be
 * the matching dialog type or the cast throws ClassCastException.
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int descriptor;
    public final androidx.lifecycle.b0_2 field;

    public DialogActionClickListener(androidx.lifecycle.b0_2 owner, int i) {
        this.descriptor = i;
        this.field = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.descriptor) {
            // Descriptor 0: field is a ChangePasswordDialog, and the click only dismisses it.
            case 0:
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) this.field;
                pm.j_2.f(changePasswordDialog, "this$0");
                changePasswordDialog.dismiss();
                return;
            // Descriptor 1: the listener, if set, is told first. Then option one gets the selected
            // image, option two gets the circle shape, and the dialog dismisses.
            case 1:
                OnSeatModelDialog onSeatModelDialog = (OnSeatModelDialog) this.field;
                int i = OnSeatModelDialog.DEFAULT_FLAG;
                pm.j_2.f(onSeatModelDialog, "this$0");
                OnSeatModelDialog.ModelSelectListener modelSelectListener = onSeatModelDialog.listener;
                if (modelSelectListener != null) {
                    modelSelectListener.onSelect();
                }
                ConversationSettingsBinding conversationSettingsBinding = onSeatModelDialog.binding;
                if (conversationSettingsBinding == null) {
                    pm.j_2.m("binding");
                    throw null;
                }
                conversationSettingsBinding.optionOne.setBackgroundResource(R.mipmap.room_selected);
                ConversationSettingsBinding conversationSettingsBinding2 = onSeatModelDialog.binding;
                if (conversationSettingsBinding2 == null) {
                    pm.j_2.m("binding");
                    throw null;
                }
                conversationSettingsBinding2.optionTwo.setBackgroundResource(R.drawable.room_shape_circle_d6f75c);
                onSeatModelDialog.dismiss();
                return;
            // Any other descriptor treats field as a VerifyPasswordDialog and hands it the click.
            default:
                VerifyPasswordDialog.b((VerifyPasswordDialog) this.field, view);
                return;
        }
    }
}
