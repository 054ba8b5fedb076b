package app.mine.guild;

import android.view.View;

import app.room.dialog.MicSelectBottomSheet;

/** Shared click listener; kind 2 is the mic select sheet's second option (reports 2, then closes the sheet). */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            MicSelectBottomSheet sheet = (MicSelectBottomSheet) target;
            if (sheet.onSelected != null) {
                sheet.onSelected.invoke(2);
            }
            sheet.dismiss();
        }
    }
}
