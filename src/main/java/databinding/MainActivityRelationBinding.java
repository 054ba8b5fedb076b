/*
 * Binds the main_activity_relation layout, rooted at a LinearLayout, to a back ImageView, two
 * TextViews and a RecyclerView. Both inflate overloads reach bind. bind looks the four children up
 * in order and returns an instance only when all exist; otherwise it throws, naming the first id
 * not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** Binding of res/layout/main_activity_relation.xml: a user's CP relations (RelationActivity). */
public final class MainActivityRelationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBack;
  public final TextView tvName;
  public final TextView tvCpInfo;
  public final RecyclerView rvRelation;

  /**
   * Private, so the only instances are those bind builds after every lookup has returned a view.
   */
  private MainActivityRelationBinding(LinearLayout rootView, ImageView ivBack, TextView tvName, TextView tvCpInfo, RecyclerView rvRelation) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.tvCpInfo = tvCpInfo;
    this.rvRelation = rvRelation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivityRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainActivityRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is left to the flag below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.main_activity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainActivityRelationBinding bind(View rootView) {
    int id;
    // id is set before each lookup and a failed one breaks out with id unchanged. For example, a
    // layout lacking tv_cp_info ends here with id equal to R.id.tv_cp_info, and rv_relation is
    // never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_cp_info;
      TextView tvCpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpInfo == null) {
        break missingId;
      }

      id = R.id.rv_relation;
      RecyclerView rvRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvRelation == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, otherwise ClassCastException.
      return new MainActivityRelationBinding((LinearLayout) rootView, ivBack, tvName, tvCpInfo, rvRelation);
    }
    // The string reuses the label's name; this is legal Java because labels and local variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
