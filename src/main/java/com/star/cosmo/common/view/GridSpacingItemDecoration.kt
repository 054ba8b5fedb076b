package com.star.cosmo.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid of spanCount columns: horizontalSpacing between columns,
 * verticalSpacing between rows and edgeSpacing at the grid's left and right edges (pixels).
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val edgeSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || spanCount <= 0) return
        val column = position % spanCount
        outRect.left = if (column == 0) edgeSpacing else horizontalSpacing / 2
        outRect.right = if (column == spanCount - 1) edgeSpacing else horizontalSpacing / 2
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
