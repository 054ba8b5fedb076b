/*
 * Click handler for NumInputDialog's confirm control. When the EditText holds text, it sets one
 * label on the TextView and passes the text to the dialog's onConfirmListener, if one is set. When
 * the field is empty, it sets the other label and confirms nothing. Either way the dialog is then
 * dismissed.
 */
package app.mine.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.star.cosmo.mine.ui.decoration.NumInputDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NumInputClickListener implements View.OnClickListener {
    public final EditText editText;
    public final TextView textView;
    public final NumInputDialog dialog;

    public NumInputClickListener(EditText editText, TextView textView, NumInputDialog numInputDialog) {
        this.editText = editText;
        this.textView = textView;
        this.dialog = numInputDialog;
    }

    @Override
    public final void onClick(View view) {
        NumInputDialog numInputDialog = this.dialog;
        CharSequence text = this.editText.getText();
        // Only zero-length text counts as empty and skips the confirm listener.
        boolean isEmpty = text != null && text.length() == 0;
        TextView textView = this.textView;
        if (!isEmpty) {
            textView.setText("确定");
            Function1<? super String, Unit> function1 = numInputDialog.onConfirmListener;
            if (function1 != null) {
                function1.invoke(this.editText.getText().toString());
            }
        } else {
            textView.setText("取消");
        }
        numInputDialog.dismiss();
    }
}
