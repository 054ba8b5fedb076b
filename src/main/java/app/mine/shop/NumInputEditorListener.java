/*
 * Keyboard action handler for NumInputDialog's EditText: the send action passes the current text
 * to the dialog's onConfirmListener when one is set, then clears the field and dismisses the
 * dialog.
 */
package app.mine.shop;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumInputEditorListener implements TextView.OnEditorActionListener {
    public final NumInputDialog dialog;
    public final EditText editText;

    public NumInputEditorListener(NumInputDialog numInputDialog, EditText editText) {
        this.dialog = numInputDialog;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = true;
        NumInputDialog numInputDialog = this.dialog;
        EditText editText = this.editText;
        // 4 is EditorInfo.IME_ACTION_SEND
        if (actionId != 4) {
            handled = false;
        }
        // Returning true marks the send action as handled; any other action returns false, leaving
        // it to the default handling.
        if (handled) {
            Function1<? super String, Unit> function1 = numInputDialog.onConfirmListener;
            if (function1 != null) {
                function1.invoke(editText.getText().toString());
            }
            // The text is read for the listener before the field is cleared.
            editText.setText("");
            numInputDialog.dismiss();
        }
        return handled;
    }
}
