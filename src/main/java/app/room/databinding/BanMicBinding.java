/*
 * Holds the two text views of the ban-mic dialog layout, each looked up by its ID under a
 * LinearLayout root. inflate hands the layout to DataBindingUtil, whose mapper calls the public
 * constructor. That constructor runs bind on the root and copies the views bind found into a new
 * instance. bind throws a NullPointerException naming the first ID it cannot find, so a
 * constructed binding has both fields set.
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
import android.widget.TextView;
import android.view.View;

/** Binding of res/layout/room_dialog_ban_mic.xml. */
public final class BanMicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBanMic;

  @NonNull
  public final TextView tvCancel;

  private BanMicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBanMic, @NonNull TextView tvCancel) {
    super(rootView);
    this.tvBanMic = tvBanMic;
    this.tvCancel = tvCancel;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public BanMicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is not used, and the binding that bind returns is dropped once its root and
    // views are copied.
    this(bind(root));
  }

  private BanMicBinding(@NonNull BanMicBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.tvBanMic, bound.tvCancel);
  }

  @NonNull
  public static BanMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_ban_mic, parent, attachToParent);
  }

  @NonNull
  public static BanMicBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the missing view. For
    // example, with tv_ban_mic found but tv_cancel absent, the message names tv_cancel.
    int id;
    missingId: {
      id = R.id.tv_ban_mic;
      TextView tvBanMic = ViewBindings.findChildViewById(rootView, id);
      if (tvBanMic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new BanMicBinding((LinearLayout) rootView, tvBanMic, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
