/*
 * Binds the rank page layout with a FrameLayout root. The private constructor fills the three
 * child fields with findViewById calls, and every field, including the root, is public. Unlike the
 * other bindings here, lookups are not checked, so an ID that is absent leaves its field null
 * instead of throwing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/room_fragment_rank_page.xml: a background, the period picker and the rank list. */
public final class RankBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView ivBg;
    public final TextView tvSelect;
    public final RecyclerView rvList;

    private RankBinding(FrameLayout rootView) {
        this.rootView = rootView;
        ivBg = rootView.findViewById(R.id.iv_bg);
        tvSelect = rootView.findViewById(R.id.tv_select);
        rvList = rootView.findViewById(R.id.rv_list);
    }

    public static RankBinding inflate(LayoutInflater inflater) {
        // The parent is null, so the root's layout_ attributes produce no LayoutParams until the
        // view is added to a container.
        return bind(inflater.inflate(R.layout.room_fragment_rank_page, null, false));
    }

    public static RankBinding bind(View view) {
        // The cast requires the root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new RankBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
