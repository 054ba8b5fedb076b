/*
 * Puts a MultiTabPickerView into a Material BottomSheetDialog whose sheet is half the screen
 * height. The dialog's own outside-tap cancelling is replaced by a dismiss that runs after a
 * delay.
 */
package app.settings.regionpicker;

import android.view.View;
import android.view.ViewGroup;

import cn.tjldxq.star.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

public final class PickerBottomSheet {


    public final BottomSheetDialog dialog;
    public final MultiTabPickerView pickerView;

    public PickerBottomSheet(EditPersonalProfileActivity editPersonalProfileActivity, regiondata.RegionDataSource dataSource) {
        this.pickerView = new MultiTabPickerView(editPersonalProfileActivity, dataSource);
        this.dialog = new BottomSheetDialog(editPersonalProfileActivity);

        MultiTabPickerView picker = this.pickerView;
        picker.confirmButton.setVisibility(View.GONE);
        picker.finalLevel = true;
        this.dialog.setContentView(this.pickerView.root);
        // Not cancelable, so the back key and the library's default outside tap don't close it;
        // the outside view gets its own listener on the next line.
        this.dialog.setCancelable(false);
        this.dialog.getWindow().findViewById(R.id.touch_outside).setOnClickListener(new DismissOnClickListener(this));
        View viewFindViewById = this.dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        float f = (float) editPersonalProfileActivity.getResources().getDisplayMetrics().heightPixels;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById, "container");
        // Sheet takes half of the screen height
        ViewGroup.LayoutParams layoutParams = viewFindViewById.getLayoutParams();
        // Example: a heightPixels of 2341 gives 1170.5, which is truncated to 1170 px.
        layoutParams.height = (int) (f / 2.0F);
        viewFindViewById.setLayoutParams(layoutParams);
    }
}
