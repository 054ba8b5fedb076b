/*
 * Gives typed access to the main_fragment_home layout: a TabLayout, two TextViews and a ViewPager2
 * under a LinearLayout root. Views are looked up once, in the constructor, with plain
 * findViewById. Nothing is checked, so a missing id leaves that field null instead of failing
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.tjldxq.star.R;

import com.google.android.material.tabs.TabLayout;

/** Binding of res/layout/main_fragment_home.xml: the home tab's page tabs, search and rank entries, pager. */
public final class MainFragmentHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TextView ivSearch;
    public final TextView ivRank;
    public final ViewPager2 viewPager;

    /**
     * Private; reached only through bind, whose cast throws ClassCastException first if the root
     * is not a LinearLayout.
     */
    private MainFragmentHomeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tab_layout);
        ivSearch = rootView.findViewById(R.id.iv_search);
        ivRank = rootView.findViewById(R.id.iv_rank);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    /**
     * Only this three-argument inflate exists here. The inflater never attaches, and when attach
     * is true, parent must be non-null for addView.
     */
    public static MainFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.main_fragment_home, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MainFragmentHomeBinding bind(View view) {
        return new MainFragmentHomeBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
