/*
 * Holds the views of the kick-out reason dialog layout under a LinearLayout root: an EditText,
 * four reason text views, and confirm and cancel text views. The public constructor, reached
 * through DataBindingUtil.inflate, runs bind on the root and copies the views it returns. bind
 * checks the IDs in field order and throws a NullPointerException naming the first one it cannot
 * find, so no field of a constructed binding is null.
 */
package app.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** Binding of res/layout/room_dialog_kickout_reason.xml. */
public final class RemarkBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so its text comes back as an Editable. A plain TextView with this ID would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView tvReasonAd;

  @NonNull
  public final TextView tvReasonAbuse;

  @NonNull
  public final TextView tvReasonPorn;

  @NonNull
  public final TextView tvReasonOther;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * The six TextView arguments can be swapped without a compile error, which would silently
   * exchange the views the fields hold, so this order must match the call in bind.
   */
  private RemarkBinding(@NonNull LinearLayout rootView, @NonNull EditText etReason, @NonNull TextView tvReasonAd, @NonNull TextView tvReasonAbuse, @NonNull TextView tvReasonPorn, @NonNull TextView tvReasonOther, @NonNull TextView tvConfirm, @NonNull TextView tvCancel) {
    super(rootView);
    this.etReason = etReason;
    this.tvReasonAd = tvReasonAd;
    this.tvReasonAbuse = tvReasonAbuse;
    this.tvReasonPorn = tvReasonPorn;
    this.tvReasonOther = tvReasonOther;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is ignored. Only the root and views of the binding that bind returns are
    // kept, through the private copy constructor.
    this(bind(root));
  }

  private RemarkBinding(@NonNull RemarkBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.etReason, bound.tvReasonAd, bound.tvReasonAbuse, bound.tvReasonPorn, bound.tvReasonOther, bound.tvConfirm, bound.tvCancel);
  }

  @NonNull
  public static RemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root stays detached until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_kickout_reason, parent, attachToParent);
  }

  @NonNull
  public static RemarkBinding bind(@NonNull View rootView) {
    // id tracks the current lookup and so names the missing view after a break. For example, with
    // et_reason and the first three reason views found but tv_reason_other absent, the message
    // names tv_reason_other and tv_confirm is never looked up.
    int id;
    missingId: {
      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.tv_reason_ad;
      TextView tvReasonAd = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonAd == null) {
        break missingId;
      }

      id = R.id.tv_reason_abuse;
      TextView tvReasonAbuse = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonAbuse == null) {
        break missingId;
      }

      id = R.id.tv_reason_porn;
      TextView tvReasonPorn = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonPorn == null) {
        break missingId;
      }

      id = R.id.tv_reason_other;
      TextView tvReasonOther = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonOther == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new RemarkBinding((LinearLayout) rootView, etReason, tvReasonAd, tvReasonAbuse, tvReasonPorn, tvReasonOther, tvConfirm, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
