/*
 * Handles a click on one CP item. It clears the selected flag on every item in the adapter's data
 * and marks the clicked item. It passes that item to the adapter's select listener when one is
 * set, then redraws the whole list.
 */
package main.ui;

import android.view.View;

import com.star.cosmo.main.bean.CpConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CpItemClickListener implements View.OnClickListener {
    public final CpBuyAdapter adapter;
    public final CpConfig.CpConfigItem item;

    public CpItemClickListener(CpBuyAdapter cpBuyAdapter, CpConfig.CpConfigItem cpConfigItem) {
        this.adapter = cpBuyAdapter;
        this.item = cpConfigItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CpBuyAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CpConfig.CpConfigItem item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        for (Object element : adapter.getData()) {
            ((CpConfig.CpConfigItem) element).setSelect(false);
        }
        item.setSelect(true);
        Function1<? super CpConfig.CpConfigItem, Unit> selectListener = adapter.selectListener;
        if (selectListener != null) {
            selectListener.invoke(item);
        }
        // The redraw comes after the flags change and after the listener call, so every row
        // rebinds with the new selection.
        adapter.notifyDataSetChanged();
    }
}
