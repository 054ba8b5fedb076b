package tasks;

import android.widget.EditText;

import app.room.click.BoxItemDialog;

/** Posted by a dialog once its views are up. Kind 1: BoxItemDialog's count field takes the focus, the cursor after its text. */
public final class DialogRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DialogRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            EditText field = ((BoxItemDialog) target).binding.etInputNum;
            field.requestFocus();
            field.setSelection(field.getText().length());
        }
    }
}
