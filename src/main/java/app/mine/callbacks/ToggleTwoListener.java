/*
 * Switch listener that writes the new checked state into the second boolean setting of the
 * app-wide UserSettings, through the boolPrefsExtra delegate and the property reference at index
 * 1.
 */
package app.mine.callbacks;

import android.widget.CompoundButton;

import app.setting.AppSettings;
import app.setting.UserSettings;

import com.star.cosmo.mine.ui.settings.GeneralSettingActivity;

public final class ToggleTwoListener implements CompoundButton.OnCheckedChangeListener {
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int requestCode = GeneralSettingActivity.REQUEST_CODE;
        UserSettings appSetting = AppSettings.getAppSetting();
        kotlin.reflect.KProperty<Object> property = UserSettings.propertyRefs[1];
        // Each toggle saves immediately; no check is made that the value differs from the stored
        // one.
        appSetting.boolPrefsExtra.setValue(appSetting, property, Boolean.valueOf(z));
    }
}
