/*
 * Gives typed access to the twelve views of a LinearLayout layout through the data binding base
 * class, which keeps the root, so getRoot comes from that class. inflate hands the layout to
 * DataBindingUtil, which builds the binding through the mapper. bind finds every view by id in a
 * fixed order and throws at the first absent one. The public two-argument constructor calls bind
 * and copies its views into a new instance, so that form only yields a binding whose twelve views
 * were all found.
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

/** Binding of res/layout/room_dialog_onseat_manager.xml. */
public final class SeatManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView multiActionView;

  @NonNull
  public final TextView headerActionView;

  @NonNull
  public final TextView itemActionView;

  /**
   * Each action from tvLeaveSeat to vKickout has a TextView and a plain View found under paired
   * tv_ and v_ ids, and both halves of a pair must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvLeaveSeat;

  @NonNull
  public final View vLeaveSeat;

  @NonNull
  public final TextView tvBanMic;

  @NonNull
  public final View vBanMic;

  @NonNull
  public final TextView tvSetManager;

  @NonNull
  public final View vSetManager;

  @NonNull
  public final TextView tvKickout;

  @NonNull
  public final View vKickout;

  @NonNull
  public final TextView tvRecount;

  private SeatManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView multiActionView, @NonNull TextView headerActionView, @NonNull TextView itemActionView, @NonNull TextView tvLeaveSeat, @NonNull View vLeaveSeat, @NonNull TextView tvBanMic, @NonNull View vBanMic, @NonNull TextView tvSetManager, @NonNull View vSetManager, @NonNull TextView tvKickout, @NonNull View vKickout, @NonNull TextView tvRecount) {
    // The root goes only to the base class, which serves it back through getRoot; this class keeps
    // no root field of its own.
    super(rootView);
    this.multiActionView = multiActionView;
    this.headerActionView = headerActionView;
    this.itemActionView = itemActionView;
    this.tvLeaveSeat = tvLeaveSeat;
    this.vLeaveSeat = vLeaveSeat;
    this.tvBanMic = tvBanMic;
    this.vBanMic = vBanMic;
    this.tvSetManager = tvSetManager;
    this.vSetManager = vSetManager;
    this.tvKickout = tvKickout;
    this.vKickout = vKickout;
    this.tvRecount = tvRecount;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public SeatManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bind(root));
  }

  private SeatManagerBinding(@NonNull SeatManagerBinding bound) {
    // Casts the inherited root back to LinearLayout; bind already made that cast, so it holds for
    // any binding that bind returned.
    this((LinearLayout) bound.getRoot(), bound.multiActionView, bound.headerActionView, bound.itemActionView, bound.tvLeaveSeat, bound.vLeaveSeat, bound.tvBanMic, bound.vBanMic, bound.tvSetManager, bound.vSetManager, bound.tvKickout, bound.vKickout, bound.tvRecount);
  }

  @NonNull
  public static SeatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the sibling bindings, inflation and binding both go through DataBindingUtil, so the
    // object comes from the mapper rather than from bind directly; attachToParent is passed on
    // unchanged.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_onseat_manager, parent, attachToParent);
  }

  @NonNull
  public static SeatManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, and id always
    // holds the id being searched, so after a break it names the missing view. If tv_ban_mic is
    // absent, for example, the five earlier lookups succeed, id stays at R.id.tv_ban_mic, the
    // later six views are never searched, and the exception names tv_ban_mic.
    missingId: {
      id = R.id.multi_action_view;
      TextView multiActionView = ViewBindings.findChildViewById(rootView, id);
      if (multiActionView == null) {
        break missingId;
      }

      id = R.id.header_action_view;
      TextView headerActionView = ViewBindings.findChildViewById(rootView, id);
      if (headerActionView == null) {
        break missingId;
      }

      id = R.id.item_action_view;
      TextView itemActionView = ViewBindings.findChildViewById(rootView, id);
      if (itemActionView == null) {
        break missingId;
      }

      id = R.id.tv_leave_seat;
      TextView tvLeaveSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveSeat == null) {
        break missingId;
      }

      id = R.id.v_leave_seat;
      View vLeaveSeat = ViewBindings.findChildViewById(rootView, id);
      if (vLeaveSeat == null) {
        break missingId;
      }

      id = R.id.tv_ban_mic;
      TextView tvBanMic = ViewBindings.findChildViewById(rootView, id);
      if (tvBanMic == null) {
        break missingId;
      }

      id = R.id.v_ban_mic;
      View vBanMic = ViewBindings.findChildViewById(rootView, id);
      if (vBanMic == null) {
        break missingId;
      }

      id = R.id.tv_set_manager;
      TextView tvSetManager = ViewBindings.findChildViewById(rootView, id);
      if (tvSetManager == null) {
        break missingId;
      }

      id = R.id.v_set_manager;
      View vSetManager = ViewBindings.findChildViewById(rootView, id);
      if (vSetManager == null) {
        break missingId;
      }

      id = R.id.tv_kickout;
      TextView tvKickout = ViewBindings.findChildViewById(rootView, id);
      if (tvKickout == null) {
        break missingId;
      }

      id = R.id.v_kickout;
      View vKickout = ViewBindings.findChildViewById(rootView, id);
      if (vKickout == null) {
        break missingId;
      }

      id = R.id.tv_recount;
      TextView tvRecount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecount == null) {
        break missingId;
      }

      return new SeatManagerBinding((LinearLayout) rootView, multiActionView, headerActionView, itemActionView, tvLeaveSeat, vLeaveSeat, tvBanMic, vBanMic, tvSetManager, vSetManager, tvKickout, vKickout, tvRecount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
