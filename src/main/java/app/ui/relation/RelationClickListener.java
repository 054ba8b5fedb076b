package app.ui.relation;

import android.view.View;

import app.room.dialog.SelfDialog;

/**
 * The own-seat sheet's mic entry: asks the seat owner's callback to open or close the mic
 * ("open_mic"), then closes the sheet. Kind 2 is SelfDialog, the only one using it.
 */
public final class RelationClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RelationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            SelfDialog dialog = (SelfDialog) target;
            if (dialog.callback != null) {
                dialog.callback.invoke("open_mic");
            }
            dialog.dismiss();
        }
    }
}
