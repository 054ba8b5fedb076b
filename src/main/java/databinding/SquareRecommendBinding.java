/*
 * Inflates a FrameLayout layout and finds three views inside it: a StateLayout, a
 * SwipeRefreshLayout and a RecyclerView. Both inflate forms end in bind, which casts the root and
 * lets the constructor do the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

import com.drake.statelayout.StateLayout;

/** Binding of res/layout/square_recommend.xml: the moments feed under pull to refresh, in its state layout. */
public final class SquareRecommendBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final StateLayout stateLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyerview;

    private SquareRecommendBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // The findViewById results are not checked, so an absent id leaves that field null instead
        // of failing here.
        stateLayout = rootView.findViewById(R.id.stateLayout);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        recyerview = rootView.findViewById(R.id.recyerview);
    }

    public static SquareRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SquareRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Attach false lets parent supply layout params, but with attach true parent must be
        // non-null for addView.
        View view = inflater.inflate(R.layout.square_recommend, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SquareRecommendBinding bind(View view) {
        // A root of any type other than FrameLayout fails here with a ClassCastException.
        return new SquareRecommendBinding((FrameLayout) view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
