package app.common.base;

import android.view.View;

import app.room.click.BoxSelectDialog;

/** The box select dialog's last row (kind 1): cancel, which closes the dialog without a choice. */
public final class BaseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BaseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((BoxSelectDialog) target).dismiss();
    }
}
