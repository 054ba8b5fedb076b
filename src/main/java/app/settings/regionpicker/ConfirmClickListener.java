package app.settings.regionpicker;

import android.view.View;

import cm.p_2;

import java.util.Map;

import om.l_2;

/**
 * Hands the whole selection map to onConfirm, if set, without checking that every level has a
 * choice.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final MultiTabPickerView picker;

    public final void onClick(View view) {
        l_2<? super Map<String, String>, p_2> onConfirm = this.picker.onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke(this.picker.selectedOptions);
        }
    }

    public ConfirmClickListener(MultiTabPickerView view) {
        this.picker = view;
    }
}
