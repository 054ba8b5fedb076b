/*
 * Handles a region chosen in the region picker. It logs the province, city and district, then
 * saves the region to the profile through the view model. Only province and city are stored,
 * joined with " - ", so province A, city B and district C become "A - B".
 */
package app.mine.callbacks;

import android.util.Log;

import app.settings.regionpicker.RegionPicker;

import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

public final class RegionPickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditPersonalProfileActivity activity;

    public RegionPickHandler(EditPersonalProfileActivity editPersonalProfileActivity) {
        super(1);
        this.activity = editPersonalProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        RegionPicker.Region2 region2 = (RegionPicker.Region2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(region2, "region");
        String str = region2.province;
        String str2 = region2.city;
        String str3 = region2.district;
        // The district appears only in this log line; it is not saved.
        Log.i("ResultTag", "结果： " + str + " - " + str2 + " - " + str3);
        String str4 = str + " - " + str2;
        int requestCode = EditPersonalProfileActivity.REQUEST_CODE;
        // The joined text fills the fourth constructor slot, and every other slot is null.
        this.activity.getViewModel().updateUserInfo(new UpdateUserInfoParam(null, null, null, str4, null, null, null, null, null, null, null, null));
        return kotlin.Unit.INSTANCE;
    }
}
