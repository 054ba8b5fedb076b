package app.settings.regionpicker;

import cm.p_2;

import java.util.Map;

import om.l_2;

import pm.k_2;

/**
 * Builds a Region2 from keys "Province", "City" and "District"; a missing or null value becomes an
 * empty string.
 */
public final class RegionSelectedHandler extends k_2 implements l_2 {
    public final RegionPicker picker;

    public Object invoke(Object obj) {
        Map<String, String> map = (Map) obj;
        pm.j_2.g(map, "selectedOptions");
        RegionPicker.Region2 region = new RegionPicker.Region2(map.get("Province") == null ? "" : map.get("Province"), map.get("City") == null ? "" : map.get("City"), map.get("District") == null ? "" : map.get("District"));
        // Without a listener the selection is dropped.
        l_2<? super RegionPicker.Region2, p_2> listener = this.picker.onRegionSelected;
        if (listener != null) {
            listener.invoke(region);
        }
        return p_2.a;
    }

    public RegionSelectedHandler(RegionPicker region) {
        super(1);
        this.picker = region;
    }
}
