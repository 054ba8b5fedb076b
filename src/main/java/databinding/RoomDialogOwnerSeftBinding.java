/*
 * Binds six required views of room_dialog_owner_seft under a LinearLayout root: five text views
 * and one plain View. Construction always goes through bind, either directly or via the mapper's
 * constructor that DataBindingUtil.inflate reaches. A missing id therefore fails at once with a
 * NullPointerException instead of leaving a null field.
 */
package databinding;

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
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/** Binding of res/layout/room_dialog_owner_seft.xml. */
public final class RoomDialogOwnerSeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLeaveSeat;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSetting;

  /**
   * vLeaveSeat is typed only as View, so any kind of view at v_leave_seat passes the lookup; the
   * TextView fields need a TextView at their ids.
   */
  @NonNull
  public final View vLeaveSeat;

  /**
   * Five of the parameters share the TextView type, so the copy constructor and bind must pass
   * them in this exact order; a swapped pair would still compile.
   */
  private RoomDialogOwnerSeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInvite, @NonNull TextView tvLeaveSeat, @NonNull TextView tvMic, @NonNull TextView tvMore, @NonNull TextView tvSetting, @NonNull View vLeaveSeat) {
    super(rootView);
    this.tvInvite = tvInvite;
    this.tvLeaveSeat = tvLeaveSeat;
    this.tvMic = tvMic;
    this.tvMore = tvMore;
    this.tvSetting = tvSetting;
    this.vLeaveSeat = vLeaveSeat;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogOwnerSeftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bind(root) runs inside the argument list because nothing may come before this(...); the
    // private copy constructor below unpacks its result.
    this(bind(root));
  }

  private RoomDialogOwnerSeftBinding(@NonNull RoomDialogOwnerSeftBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.tvInvite, bound.tvLeaveSeat, bound.tvMic, bound.tvMore, bound.tvSetting, bound.vLeaveSeat);
  }

  @NonNull
  public static RoomDialogOwnerSeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attach false: the root gets no parent layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogOwnerSeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_owner_seft, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogOwnerSeftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_invite, tv_leave_seat, tv_mic, tv_more, tv_setting, v_leave_seat; the first
    // one not found ends the block, and later ones are never searched.
    missingId: {
      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_leave_seat;
      TextView tvLeaveSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveSeat == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.v_leave_seat;
      View vLeaveSeat = ViewBindings.findChildViewById(rootView, id);
      if (vLeaveSeat == null) {
        break missingId;
      }

      return new RoomDialogOwnerSeftBinding((LinearLayout) rootView, tvInvite, tvLeaveSeat, tvMic, tvMore, tvSetting, vLeaveSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
