/*
 * Handles the confirm button of a GiftNumInputDialog. If the input is empty, the button is
 * relabelled with the cancel text and the dialog closes. Otherwise the button gets the confirm
 * text and the input must parse as an int above 0. Valid input goes, as typed, to the dialog's
 * callback and the dialog closes. Invalid input shows a toast and leaves the dialog open.
 */
package app.room.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.classicui.gift.GiftNumInputDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import toast.ToastUtil;

public final class GiftNumConfirmListener implements View.OnClickListener {
    public GiftNumConfirmListener(EditText editText, TextView confirmButton, GiftNumInputDialog dialog) {
        this.editText = editText;
        this.confirmButton = confirmButton;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        int defaultStyle = GiftNumInputDialog.DEFAULT_STYLE;
        GiftNumInputDialog dialog = this.dialog;
        // Throws a NullPointerException at once if the listener was built without a dialog.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EditText editText = this.editText;
        CharSequence text = editText.getText();

        boolean isEmpty;
        checkText: {
            if (text != null) {
                // Only non-null text of length 0 counts as empty. A single space is not empty, so
                // it goes on to fail the number check.
                if (text.length() == 0) {
                    isEmpty = true;
                    break checkText;
                }
            }

            isEmpty = false;
        }

        TextView button = this.confirmButton;
        if (isEmpty) {
            button.setText("取消");
            dialog.dismiss();
        } else {
            button.setText("确定");
            String input = editText.getText().toString();
            Integer num = StringsKt.toIntOrNull(input);
            if (num == null || num <= 0) {
                ToastUtil.show("请输入大于0的数字");
            } else {
                Function1 callback = dialog.callback;
                if (callback != null) {
                    // The callback receives the text as typed, not the parsed number: "05" passes
                    // the check as 5 but is delivered as "05".
                    callback.invoke(input);
                }

                dialog.dismiss();
            }
        }

    }


    public final EditText editText;
    public final TextView confirmButton;
    public final GiftNumInputDialog dialog;
}
