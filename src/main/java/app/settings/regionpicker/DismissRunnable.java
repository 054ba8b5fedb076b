/*
 * Runnable that dismisses the given sheet's dialog when run, so the sheet can be closed after a
 * delay.
 */
package app.settings.regionpicker;

public final class DismissRunnable implements Runnable {
    public final PickerBottomSheet sheetHolder;

    public final void run() {
        this.sheetHolder.dialog.dismiss();
    }

    public DismissRunnable(PickerBottomSheet sheet) {
        this.sheetHolder = sheet;
    }
}
