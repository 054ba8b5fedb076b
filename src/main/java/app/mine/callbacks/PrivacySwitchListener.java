/*
 * Saves one privacy switch on the server whenever it is toggled. It launches a
 * PrivacySettingRequest on the settings view model with setting id 10, sending 1 for checked and 0
 * for unchecked.
 */
package app.mine.callbacks;

import android.widget.CompoundButton;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import coroutine.CoroutineLauncher;

public final class PrivacySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PrivacySettingActivity activity;

    public PrivacySwitchListener(PrivacySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingsViewModel model = this.activity.getViewModel();
        // Toggles made in code also fire this listener, so setting the switch from saved state
        // sends a request too.
        CoroutineLauncher.launch(model, new PrivacySettingRequest(model, 10, isChecked ? 1 : 0, null));
    }
}
