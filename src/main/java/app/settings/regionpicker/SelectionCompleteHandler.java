package app.settings.regionpicker;

import cm.p_2;

import java.util.Map;

import om.l_2;

import pm.k_2;

/**
 * Passes the finished selection to the callback first, then closes the sheet 200 ms later without
 * checking it is showing.
 */
public final class SelectionCompleteHandler extends k_2 implements l_2 {
    public final l_2 callback;
    public final PickerBottomSheet sheetHolder;

    public Object invoke(Object obj) {
        Map map = (Map) obj;
        pm.j_2.g(map, "it");
        this.callback.invoke(map);
        PickerBottomSheet sheet = this.sheetHolder;
        sheet.pickerView.root.postDelayed(new DismissRunnable(sheet), 200);
        return p_2.a;
    }

    public SelectionCompleteHandler(PickerBottomSheet sheet, RegionSelectedHandler handler) {
        super(1);
        this.sheetHolder = sheet;
        this.callback = handler;
    }
}
