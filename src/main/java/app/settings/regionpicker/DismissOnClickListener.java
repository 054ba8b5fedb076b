/*
 * Closes a PickerBottomSheet when its outside area is clicked, by posting the dismiss on the
 * picker's root view to run 200 ms later.
 */
package app.settings.regionpicker;

import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final PickerBottomSheet sheetHolder;

    public final void onClick(View view) {
        PickerBottomSheet sheet = this.sheetHolder;
        // A click while the dialog is not showing schedules nothing.
        if (sheet.dialog.isShowing()) {
            sheet.pickerView.root.postDelayed(new DismissRunnable(sheet), 200);
        }
    }

    public DismissOnClickListener(PickerBottomSheet sheet) {
        this.sheetHolder = sheet;
    }
}
