/*
 * Does for the keyboard's send action, actionId 4 (EditorInfo.IME_ACTION_SEND), what a tap does in
 * InputMessageClickListener. Non-empty text goes to the InputMessageDialog's callback, then the
 * field is cleared, the dialog is dismissed and true is returned to consume the action. Any other
 * action returns false and leaves the text and the dialog untouched.
 */
package app.room.dialog;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputMessageEditorListener implements TextView.OnEditorActionListener {
    public InputMessageEditorListener(EditText editText, InputMessageDialog dialog) {
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        int defaultStyle = InputMessageDialog.DEFAULT_STYLE;
        InputMessageDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (actionId == 4) {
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
                    // The text is read here, before the field is cleared below; otherwise the
                    // callback would receive an empty string.
                    callback.invoke(editText.getText().toString());
                }

            }

            editText.setText("");
            dialog.dismiss();
            return true;
        } else {
            return false;
        }
    }


    public final EditText editText;
    public final InputMessageDialog dialog;
}
