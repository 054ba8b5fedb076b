/*
 * Item-click callback for the picker's option list. It writes the picked option into the selected
 * tab's label and into selectedOptions under the current key. It then either finishes the pick or
 * moves on to the next level's tab.
 */
package app.settings.regionpicker;

import android.view.View;

import kotlin.Unit;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class TabOptionSelectListener extends Lambda implements Function3 {
    public final MultiTabPickerView picker;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        ((Number) obj2).intValue();
        final String str = (String) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "option");
        MultiTabPickerView pickerView = this.picker;
        TabLayout tabLayout = pickerView.tabLayout;
        TabLayout.Tab selectedTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            selectedTab.setText(str);
        }
        // A repeated pick on the same level overwrites that key's entry, and the key keeps its
        // original position in the map.
        pickerView.selectedOptions.put(pickerView.getCurrentKey(), str);
        // On the last level deliver or enable confirmation, otherwise move on to the next level's tab
        if (pickerView.currentIndex == pickerView.dataProvider.getKeys().size() - 1) {
            if (pickerView.finalLevel) {
                Function1<? super Map<String, String>, Unit> onConfirm = pickerView.onConfirm;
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
            // With three keys, picks at indexes 0 and 1 land here; index 2 is the last level and
            // is handled above.
            int nextPosition = tabLayout2.getSelectedTabPosition() + 1;
            TabLayout.Tab nextTab;
            // Reuses the next tab if it exists, otherwise appends a new blank tab; addTab selects
            // the new tab by itself only when the bar was empty.
            if (nextPosition < tabLayout2.getTabCount()) {
                nextTab = tabLayout2.getTabAt(nextPosition);
                if (nextTab == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            }
            else {
                nextTab = tabLayout2.newTab();
                tabLayout2.addTab(nextTab, tabLayout2.getTabCount() == 0);
            }
            // Selecting the tab notifies the PickerTabSelectedListener registered on the
            // TabLayout.
            nextTab.select();
        }
        return Unit.INSTANCE;
    }

    public TabOptionSelectListener(MultiTabPickerView view) {
        super(3);
        this.picker = view;
    }
}
