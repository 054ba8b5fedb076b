package app.settings.regionpicker;

import android.view.View;

import cm.p_2;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import om.l_2;
import om.q_2;

import pm.k_2;

/**
 * Runs when an option is picked: records it under the current key, labels the selected tab, then
 * advances or finishes.
 */
public final class TabOptionSelectListener extends k_2 implements q_2 {
    public final MultiTabPickerView picker;

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        ((Number) obj2).intValue();
        final String str = (String) obj3;
        pm.j_2.g(view, "<anonymous parameter 0>");
        pm.j_2.g(str, "option");
        MultiTabPickerView pickerView = this.picker;
        TabLayout tabLayout = pickerView.tabLayout;
        // With no tab selected the position is -1, getTabAt returns null and the label update is
        // skipped.
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            selectedTab.c(str);
        }
        // Re-picking a level replaces its value but keeps that key's original insertion position.
        pickerView.selectedOptions.put(pickerView.getCurrentKey(), str);
        // On the last level deliver or enable confirmation, otherwise move on to the next level's tab
        if (pickerView.currentIndex == pickerView.dataProvider.getKeys().size() - 1) {
            if (pickerView.finalLevel) {
                l_2<? super Map<String, String>, p_2> onConfirm = pickerView.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke(pickerView.selectedOptions);
                }
            }
            else {
                pickerView.confirmButton.setEnabled(true);
            }
        }
        else {
            TabLayout tabLayout2 = pickerView.tabLayout;
            int nextPosition = tabLayout2.getSelectedTabPosition() + 1;
            TabLayout.Tab nextTab;
            // Reuse the next tab if it exists; otherwise append one, selecting it only when the
            // tab list was empty.
            if (nextPosition < tabLayout2.getTabCount()) {
                nextTab = tabLayout2.getTabAt(nextPosition);
                if (nextTab == null) {
                    pm.j_2.l();
                    throw null;
                }
            }
            else {
                nextTab = tabLayout2.newTab();
                tabLayout2.addTab(nextTab, tabLayout2.tabs.isEmpty());
            }
            nextTab.a();
        }
        return p_2.a;
    }

    public TabOptionSelectListener(MultiTabPickerView view) {
        super(3);
        this.picker = view;
    }
}
