/*
 * Confirm callback that forwards the selection map to a RegionSelectedHandler and then schedules
 * the sheet's dialog to close 200 ms later.
 */
package app.settings.regionpicker;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SelectionCompleteHandler extends Lambda implements Function1 {
    public final Function1 callback;
    public final PickerBottomSheet sheetHolder;

    public Object invoke(Object obj) {
        Map map = (Map) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "it");
        // Runs before the dismiss is posted, so if this callback throws, no dismiss is scheduled.
        this.callback.invoke(map);
        PickerBottomSheet sheet = this.sheetHolder;
        sheet.pickerView.root.postDelayed(new DismissRunnable(sheet), 200);
        return Unit.INSTANCE;
    }

    public SelectionCompleteHandler(PickerBottomSheet sheet, RegionSelectedHandler handler) {
        super(1);
        this.sheetHolder = sheet;
        this.callback = handler;
    }
}
