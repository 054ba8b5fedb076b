package app.room.roombase;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes for a grid layout; they depend only on the position, not on the item type.
 */
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    // The first item takes two spans, all others one.
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
