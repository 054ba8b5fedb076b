package app.settings.regionpicker;

import com.google.android.material.tabs.TabLayout;

/**
 * Selecting a level's tab makes it the current level and lists its options, given the choices made
 * on the levels before it.
 */
public final class PickerTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MultiTabPickerView picker;

    public PickerTabSelectedListener(MultiTabPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        picker.currentIndex = tab.getPosition();
        picker.refreshOptions();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
