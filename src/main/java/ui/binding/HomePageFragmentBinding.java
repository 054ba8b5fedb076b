/*
 * Typed access to the home page fragment layout, whose root is a SwipeRefreshLayout holding the
 * RecyclerView rv_list.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

/** Binding of res/layout/home_page_fragment.xml: the recommend list under pull to refresh. */
public final class HomePageFragmentBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout srLayout;

    private HomePageFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
        // srLayout is the root itself, since the layout's root view is the refresh layout.
        this.srLayout = rootView;
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() to its own
        // container.
        return bind(inflater.inflate(R.layout.home_page_fragment, null, false));
    }

    @NonNull
    public static HomePageFragmentBinding bind(@NonNull View view) {
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        if (rvList == null) {
            // A layout lacking rv_list fails at once with the missing ID's resource name, rather
            // than with a null later on.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rv_list));
        }
        // The cast expects the inflated root to be a SwipeRefreshLayout.
        return new HomePageFragmentBinding((SwipeRefreshLayout) view, rvList);
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
