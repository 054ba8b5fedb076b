/*
 * Region picker that shows a PickerBottomSheet fed by a RegionDataSource and reports the result as
 * a Region2. The picker's onConfirm is a SelectionCompleteHandler. It first calls a
 * RegionSelectedHandler, which builds the Region2 from the selections and passes it to
 * onRegionSelected, and then closes the sheet after 200 ms.
 */
package app.settings.regionpicker;

import android.widget.TextView;

import kotlin.Unit;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import kotlin.jvm.functions.Function1;

public final class RegionPicker {

    /**
     * Set by the caller to receive the chosen region; while it is null, a finished pick is dropped
     * but the sheet still closes.
     */
    public Function1<? super Region2, Unit> onRegionSelected;
    public final PickerBottomSheet sheet;

    public RegionPicker(EditPersonalProfileActivity editPersonalProfileActivity) {
        PickerBottomSheet sheetHolder = new PickerBottomSheet(editPersonalProfileActivity,new regiondata.RegionDataSource(editPersonalProfileActivity));
        this.sheet = sheetHolder;
        MultiTabPickerView pickerView = this.sheet.pickerView;
        TextView textView = pickerView.titleView;
        // 0 is View.VISIBLE; the title is shown with a fixed text.
        textView.setVisibility(0);
        textView.setText("所在地区");
        RegionSelectedHandler regionHandler = new RegionSelectedHandler(this);
        SelectionCompleteHandler completeHandler = new SelectionCompleteHandler(this.sheet,regionHandler);
        pickerView.onConfirm = completeHandler;
    }

    /**
     * Value type holding three strings with field-wise equality; RegionSelectedHandler fills in ""
     * for any level that has no pick.
     */
    public static final class Region2 {
        public final String city;
        public final String district;
        public final String province;

        /**
         * Arguments come in the order province, city, district.
         */
        public Region2(String str, String str2, String str3) {
            this.province = str;
            this.city = str2;
            this.district = str3;
        }

        /**
         * Equal when it is the same object, or another Region2 whose three fields all match by
         * null-safe comparison.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Region2) {
                    Region2 region = (Region2) obj;
                    String str = this.province;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(str, region.province)) {
                        String str2 = this.city;
                        if (kotlin.jvm.internal.Intrinsics.areEqual(str2, region.city)) {
                            String str3 = this.district;
                            if (kotlin.jvm.internal.Intrinsics.areEqual(str3, region.district)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.province;
            int i = 0;
            // Computes (h(province) * 31 + h(city)) * 31 + h(district), with null fields counting
            // as 0, so equal regions get equal hashes.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.city;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.district;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Region(province=");
            builder.append(this.province);
            builder.append(", city=");
            builder.append(this.city);
            builder.append(", district=");
            builder.append(this.district);
            builder.append(")");
            return builder.toString();
        }
    }
}
