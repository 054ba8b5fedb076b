/*
 * Shows report reason strings as tags with a single selection. A tap stores its position and
 * rebinds every row.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import cn.tjldxq.star.R;

/** The report reasons as tags; a tap selects one (the selected tag is marked). */
public final class ReportAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 means nothing is chosen yet, so no tag starts out marked.
     */
    public int selected = -1;

    public ReportAdapter(List<String> tags) {
        super(R.layout.common_item_report_tag, tags);
        setOnItemClickListener((adapter, view, position) -> {
            selected = position;
            notifyDataSetChanged();
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tag = holder.getView(R.id.tv_tag);
        tag.setText(item);
        // The item's first index in the data is compared with selected. For example, a tap at
        // position 2 marks the row whose string first appears at index 2.
        tag.setSelected(getData().indexOf(item) == selected);
    }
}
