/*
 * Passes the text of an InputMessageDialog's field to the dialog's callback when it is not empty.
 * In either case it then clears the field and dismisses the dialog, so a tap with an empty field
 * only closes it.
 */
package app.room.dialog;

import android.view.View;
import android.widget.EditText;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputMessageClickListener implements View.OnClickListener {
    public InputMessageClickListener(EditText editText, InputMessageDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int defaultStyle = InputMessageDialog.DEFAULT_STYLE;
        InputMessageDialog dialog = this.dialog;
        // Throws a NullPointerException at once if no dialog was given.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EditText editText = this.editText;

        boolean notEmpty;
        checkText:
        {
            String input = editText.getText().toString();

            if (input.length() > 0) {
                notEmpty = true;
                break checkText;
            }

            notEmpty = false;
        }

        if (notEmpty) {
            Function1 callback = dialog.callback;
            if (callback != null) {
                // The text is read before the field is cleared below; reversing the two steps
                // would send an empty string.
                callback.invoke(editText.getText().toString());
            }

        }

        editText.setText("");
        dialog.dismiss();
    }


    public final EditText editText;
    public final InputMessageDialog dialog;
}
