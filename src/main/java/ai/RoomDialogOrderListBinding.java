/*
 * Binding for the order list dialog layout, holding its new-order text and order RecyclerView.
 * bind looks up each required child by ID and throws with the resource name of the first one
 * missing. The public two-argument constructor, which the data binding mapper calls, goes through
 * bind and copies its views, so every construction path checks the same IDs.
 */
package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.String;

/**
 * Binding of res/layout/room_dialog_order_list.xml, which the room module's DataBinderMapperImpl
 * maps (OrderListDialog inflates the layout without it).
 */
public final class RoomDialogOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewOrder;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * rootView is the layout's LinearLayout root, and both children are already found.
   */
  private RoomDialogOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewOrder, @NonNull RecyclerView rvOrder) {
    super(rootView);
    this.tvNewOrder = tvNewOrder;
    this.rvOrder = rvOrder;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Going through bind(root) makes this path throw on a missing view just as bind does;
    // bindingComponent is ignored.
    this(bind(root));
  }

  private RoomDialogOrderListBinding(@NonNull RoomDialogOrderListBinding bound) {
    // The cast holds because bind builds only from a root it has cast to LinearLayout.
    this((LinearLayout) bound.getRoot(), bound.tvNewOrder, bound.rvOrder);
  }

  @NonNull
  public static RoomDialogOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_order_list, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either failed lookup break out with id still naming it: if rvOrder
    // is missing, id is R.id.rvOrder.
    missingId: {
      id = R.id.tvNewOrder;
      TextView tvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrder == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new RoomDialogOrderListBinding((LinearLayout) rootView, tvNewOrder, rvOrder);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
