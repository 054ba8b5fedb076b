/*
 * Binds the popup layout's root LinearLayout and its RecyclerView. bind looks up the list by id
 * under the given root and returns a binding, or throws with the missing id's name. The
 * DataBindingComponent constructor goes through bind and then the private copy constructor, so
 * every path ends in the two-argument constructor. The inflate overloads hand inflation of this
 * layout to DataBindingUtil, and the one-argument form inflates with no parent and no attaching.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/** Binding of res/layout/room_relation_select_popup.xml. */
public final class RoomRelationSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  private RoomRelationSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    super(rootView);
    this.recyclerView = recyclerView;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomRelationSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Delegates to bind, so a root without the list throws here, before any field is set.
    this(bind(root));
  }

  /**
   * Unpacks an already bound instance; its root must be the LinearLayout that bind cast, or the
   * cast fails.
   */
  private RoomRelationSelectBinding(@NonNull RoomRelationSelectBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.recyclerView);
  }

  @NonNull
  public static RoomRelationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRelationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_relation_select_popup, parent, attachToParent);
  }

  @NonNull
  public static RoomRelationSelectBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path below, with id still
    // holding the id that was searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RoomRelationSelectBinding((LinearLayout) rootView, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
