/*
 * Callback that turns the picker's selection map into a RegionPicker.Region2. It reads the keys
 * Province, City and District, using an empty string for any key that is absent or null. The
 * region is then passed to the picker's onRegionSelected when that is set.
 */
package app.settings.regionpicker;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RegionSelectedHandler extends Lambda implements Function1 {
    public final RegionPicker picker;

    public Object invoke(Object obj) {
        Map<String, String> map = (Map) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "selectedOptions");
        RegionPicker.Region2 region = new RegionPicker.Region2(map.get("Province") == null ? "" : map.get("Province"), map.get("City") == null ? "" : map.get("City"), map.get("District") == null ? "" : map.get("District"));
        Function1<? super RegionPicker.Region2, Unit> listener = this.picker.onRegionSelected;
        if (listener != null) {
            listener.invoke(region);
        }
        return Unit.INSTANCE;
    }

    public RegionSelectedHandler(RegionPicker region) {
        super(1);
        this.picker = region;
    }
}
