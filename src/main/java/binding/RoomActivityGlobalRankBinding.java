/*
 * Inflates the global rank screen and finds its back button, tab row and rank pager by id in the
 * private constructor. inflate is the only way to build one, and getRoot returns the LinearLayout
 * root for the activity to show.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.star.R;

/** Binding of res/layout/room_activity_global_rank.xml: back, the rank tabs and their pager. */
public final class RoomActivityGlobalRankBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llTabs;
    public final ViewPager2 vpRank;

    private RoomActivityGlobalRankBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.iv_back);
        llTabs = rootView.findViewById(R.id.ll_tabs);
        vpRank = rootView.findViewById(R.id.vp_rank);
    }

    public static RoomActivityGlobalRankBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and unattached. The cast requires the layout's top element to be
        // a LinearLayout, and each findViewById in the constructor returns null for an id the
        // layout lacks.
        return new RoomActivityGlobalRankBinding((LinearLayout) inflater.inflate(R.layout.room_activity_global_rank, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
