/*
 * Places every item in rows from the left padding: each pass drops the attached views, then
 * measures each item in order and wraps to a new row, below the tallest item so far, when it would
 * pass the right padding.
 */
package com.star.cosmo.common.ui.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Lays the items out left to right, wrapping to a new row when one doesn't fit (the report tags). */
public final class FlowLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass rebuilds every item's position, so the old views are scrapped first and come
        // back through getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // The x check keeps an over-wide item alone on its row: with width 300, x 250 and w 80
            // the item wraps, but at the left edge a 400-wide item is laid out and overflows.
            if (x + w > width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
