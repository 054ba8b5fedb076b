/*
 * Binds the relation list layout, whose root is a StateLayout that contains a SwipeRefreshLayout
 * and a RecyclerView. inflate inflates the layout without attaching, optionally adds it to a
 * parent, and then calls bind. bind checks the two child IDs in order and throws naming the first
 * one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import com.drake.statelayout.StateLayout;

/** Binding of res/layout/mine_fragment_relation_list.xml: a paged relationship or visitor list with pull-to-refresh and its states. */
public final class RelationListBinding implements ViewBinding {
  private final StateLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than looking it
   * up by ID.
   */
  public final StateLayout stateLayout;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  private RelationListBinding(StateLayout rootView, StateLayout stateLayout, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public StateLayout getRoot() {
    return rootView;
  }

  public static RelationListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws. The returned binding
   * always wraps the inflated root, never parent.
   */
  public static RelationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_relation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RelationListBinding bind(View rootView) {
    int id;
    missingId: {
      // The root is the state layout, so a cast is all that is needed; a root of another type
      // throws ClassCastException here, before any lookup.
      StateLayout stateLayout = (StateLayout) rootView;

      // id records the current lookup. If refreshLayout is missing, the error names it and
      // recyclerView is never searched.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RelationListBinding((StateLayout) rootView, stateLayout, refreshLayout, recyclerView);
    }
    // Reached only through a break, so id is always one of the two child IDs and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
