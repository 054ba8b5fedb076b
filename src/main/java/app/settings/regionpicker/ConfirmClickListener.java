/*
 * Click handler for a picker's confirm button. On click it passes the picker's current
 * selectedOptions map to the picker's onConfirm callback, and does nothing while that callback is
 * unset.
 */
package app.settings.regionpicker;

import android.view.View;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {
    public final MultiTabPickerView picker;

    public final void onClick(View view) {
        Function1<? super Map<String, String>, Unit> onConfirm = this.picker.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke(this.picker.selectedOptions);
        }
    }

    public ConfirmClickListener(MultiTabPickerView view) {
        this.picker = view;
    }
}
