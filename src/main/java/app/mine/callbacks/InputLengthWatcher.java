/*
 * Text watcher that keeps the input screen's counter and length limit in step. After each edit it
 * shows the current length over the activity's max length. If the text is longer than the max, it
 * replaces the text with its first max characters and moves the cursor to the end.
 */
package app.mine.callbacks;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import app.mine.databinding.InputContentBinding;

import com.star.cosmo.mine.ui.settings.InputContentActivity;

public final class InputLengthWatcher implements TextWatcher {
    public final InputContentActivity activity;

    public InputLengthWatcher(InputContentActivity inputContentActivity) {
        this.activity = inputContentActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
        int requestCode = InputContentActivity.REQUEST_CODE;
        InputContentActivity inputContentActivity = this.activity;
        ((InputContentBinding) inputContentActivity.getBinding()).countText.setText(editable.length() + "/" + inputContentActivity.getMaxLength());
        if (editable.length() > inputContentActivity.getMaxLength()) {
            ((InputContentBinding) inputContentActivity.getBinding()).contentInput.setText(editable.subSequence(0, inputContentActivity.getMaxLength()));
            // Places the cursor at position max, the end of the trimmed text.
            Selection.setSelection(((InputContentBinding) inputContentActivity.getBinding()).contentInput.getText(), inputContentActivity.getMaxLength());
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
