/*
 * Creates the chooser's binding in one of two ways. Both inflate overloads hand the layout to
 * DataBindingUtil. The bind method instead looks up rv_relation and then btn_buy under an existing
 * root and builds the binding from them, or throws a NullPointerException naming the first id it
 * could not find.
 */
package app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** Binding of res/layout/main_dialog_choose_relation.xml: the CP relation chooser's list and buy button. */
public final class RelationDialogBinding extends ViewDataBinding {
  public final RecyclerView rvRelation;
  public final TextView btnBuy;

  private RelationDialogBinding(LinearLayout rootView, RecyclerView rvRelation, TextView btnBuy) {
    super(rootView);
    this.rvRelation = rvRelation;
    this.btnBuy = btnBuy;
  }

  public static RelationDialogBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a view group
    // itself.
    return inflate(inflater, null, false);
  }

  public static RelationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.main_dialog_choose_relation, parent, attachToParent);
  }

  public static RelationDialogBinding bind(View rootView) {
    int id;
    // The id is stored before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.rv_relation;
      RecyclerView rvRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvRelation == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a root of that type.
      return new RelationDialogBinding((LinearLayout) rootView, rvRelation, btnBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
