/*
 * Shows a list of plain strings, one per row, by setting each string as the text of that row's
 * TextView. A null item fails the parameter check in convert.
 */
package main.ui;

import android.widget.TextView;

import cn.tjldxq.star.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TagsAdapter extends BaseQuickAdapter {
    public TagsAdapter(ArrayList arrayList) {
        super(R.layout.main_tags_item_view, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        ((TextView) baseViewHolder.getView(R.id.tv_text)).setText(str);
    }
}
