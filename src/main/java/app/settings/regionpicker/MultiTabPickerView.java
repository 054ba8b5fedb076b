/*
 * Multi-level option picker built from an inflated layout. A TabLayout holds one tab per level, a
 * RecyclerView lists the options for the current level, and a LinkedHashMap collects the option
 * chosen at each level under that level's key. Item clicks go to TabOptionSelectListener, which
 * records the choice and then advances or finishes; tab changes go to PickerTabSelectedListener.
 * The filled map is handed to onConfirm.
 */
package app.settings.regionpicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import cn.tjldxq.star.R;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MultiTabPickerView {

    public final TabLayout tabLayout;
    public final View confirmButton;

    public Function1<? super Map<String, String>, Unit> onConfirm;
    /**
     * Index into the data source's key list for the level being shown; getCurrentKey needs it to
     * be inside that list.
     */
    public int currentIndex;
    public final pickerdata.OptionDataSource dataProvider;

    public final pickeradapter.OptionAdapter adapter;
    public final RecyclerView recyclerView;
    /**
     * Maps each level key to its chosen option in insertion order; the same map object is given to
     * the data source and to onConfirm.
     */
    public final LinkedHashMap<String, String> selectedOptions;
    public final TextView titleView;
    public final View root;
    /**
     * When true, a pick on the last level calls onConfirm directly; when false, it enables the
     * confirm button instead.
     */
    public boolean finalLevel;


    public MultiTabPickerView(EditPersonalProfileActivity editPersonalProfileActivity, regiondata.RegionDataSource dataSource) {
        this.dataProvider = dataSource;
        View viewInflate = View.inflate(editPersonalProfileActivity, R.layout.mp_core_view, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewInflate, "View.inflate(context, R.layout.mp_core_view, null)");
        this.root = viewInflate;
        this.finalLevel = true;
        this.selectedOptions = new LinkedHashMap<>();
        View viewFindViewById = this.root.findViewById(R.id.titleView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById, "pickerView.findViewById(R.id.titleView)");
        this.titleView = (TextView) viewFindViewById;
        View viewFindViewById2 = this.root.findViewById(R.id.rcv);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "pickerView.findViewById(R.id.rcv)");
        this.recyclerView = (RecyclerView) viewFindViewById2;
        View viewFindViewById3 = this.root.findViewById(R.id.tab_layout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "pickerView.findViewById(R.id.tab_layout)");
        this.tabLayout = (TabLayout) viewFindViewById3;
        View viewFindViewById4 = this.root.findViewById(R.id.tv_btn_ok);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "pickerView.findViewById(R.id.tv_btn_ok)");
        this.confirmButton = viewFindViewById4;
        this.adapter = new pickeradapter.OptionAdapter();
        this.adapter.onItemClick = new TabOptionSelectListener(this);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setAdapter(this.adapter);
        this.tabLayout.addOnTabSelectedListener(new PickerTabSelectedListener(this));
        // finalLevel was set to true just above, so this hides the confirm button and attaches no
        // click listener.
        if (this.finalLevel) {
            this.confirmButton.setVisibility(View.GONE);
        }
        else {
            this.confirmButton.setVisibility(View.VISIBLE);
            this.confirmButton.setOnClickListener(new ConfirmClickListener(this));
        }
        // Fills the list for the first level, since currentIndex starts at 0.
        refreshOptions();
    }

    public final String getCurrentKey() {
        // Fails when currentIndex is outside the key list.
        return (String) this.dataProvider.getKeys().get(this.currentIndex);
    }

    public final void refreshOptions() {
        pickeradapter.OptionAdapter optionAdapter = this.adapter;
        optionAdapter.items.clear();
        optionAdapter.select(-1, false);
        String currentKey = getCurrentKey();
        LinkedHashMap<String, String> selected = this.selectedOptions;
        // The selections so far are passed along, so a level's options can depend on earlier
        // picks; a null result leaves the list empty, but the adapter is still notified.
        List<String> options = this.dataProvider.getOptions(currentKey, selected);
        if (options != null) {
            optionAdapter.items.addAll(options);
        }
        optionAdapter.notifyDataSetChanged();
    }
}
