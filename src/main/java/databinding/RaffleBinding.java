/*
 * Binds the box-obtain dialog layout, a LinearLayout holding a gift RecyclerView and two
 * TextViews, as a ViewDataBinding. inflate hands the work to DataBindingUtil, which builds the
 * binding through the public two-argument constructor. That constructor calls bind to resolve and
 * check the views, then copies bind's result into the new instance. bind builds a binding only
 * when all three IDs are found; otherwise it throws naming the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/room_dialog_box_obtain.xml. */
public final class RaffleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvClose;

  private RaffleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGift, @NonNull TextView tvTotal, @NonNull TextView tvClose) {
    // The root goes to the superclass, which supplies getRoot; this class declares no root field
    // of its own.
    super(rootView);
    this.rvGift = rvGift;
    this.tvTotal = tvTotal;
    this.tvClose = tvClose;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RaffleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bind runs before this object exists, so a missing view throws from the constructor and no
    // half-filled binding is created.
    this(bind(root));
  }

  private RaffleBinding(@NonNull RaffleBinding bound) {
    // Copies the view references of the binding that bind produced into this one, so both objects
    // point at the same views. getRoot is cast back to LinearLayout for the private constructor.
    this((LinearLayout) bound.getRoot(), bound.rvGift, bound.tvTotal, bound.tvClose);
  }

  @NonNull
  public static RaffleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaffleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike plain view bindings, inflation and attaching happen inside DataBindingUtil, and
    // attachToParent is passed through unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_box_obtain, parent, attachToParent);
  }

  @NonNull
  public static RaffleBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup in progress. If rv_gift is found but tv_total is not, the
    // block exits with id equal to R.id.tv_total, and tv_close is not searched.
    missingId: {
      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new RaffleBinding((LinearLayout) rootView, rvGift, tvTotal, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
