/*
 * Binds seven required views of room_dialog_seft under a LinearLayout root: five text views plus
 * two plain Views. Every construction path runs bind. bind either returns a binding holding all
 * seven views or throws NullPointerException naming the first one absent.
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

/** Binding of res/layout/room_dialog_seft.xml. */
public final class RoomDialogSeftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvCountDown;

  /**
   * vCountDown and vRecount are plain Views, so bind accepts any view type at their ids, unlike
   * the TextView fields.
   */
  @NonNull
  public final View vCountDown;

  @NonNull
  public final TextView tvRecount;

  @NonNull
  public final View vRecount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvCharmRank;

  /**
   * Five TextView and two View parameters share one positional list. The copy constructor and bind
   * must keep this order, because swapping two TextViews would still compile.
   */
  private RoomDialogSeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMic, @NonNull TextView tvCountDown, @NonNull View vCountDown, @NonNull TextView tvRecount, @NonNull View vRecount, @NonNull TextView tvRank, @NonNull TextView tvCharmRank) {
    super(rootView);
    this.tvMic = tvMic;
    this.tvCountDown = tvCountDown;
    this.vCountDown = vCountDown;
    this.tvRecount = tvRecount;
    this.vRecount = vRecount;
    this.tvRank = tvRank;
    this.tvCharmRank = tvCharmRank;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogSeftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The mapper passes its root here, and the component is ignored; bind's results reach this
    // instance only through the private copy constructor.
    this(bind(root));
  }

  private RoomDialogSeftBinding(@NonNull RoomDialogSeftBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.tvMic, bound.tvCountDown, bound.vCountDown, bound.tvRecount, bound.vRecount, bound.tvRank, bound.tvCharmRank);
  }

  @NonNull
  public static RoomDialogSeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogSeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, DataBindingUtil adds the inflated root to parent before making the
    // binding; with false, parent only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_seft, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogSeftBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the seven lookups, so after a break it names the failed one.
    // With tv_count_down found but v_count_down missing, the error names v_count_down.
    missingId: {
      id = R.id.tv_mic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.v_count_down;
      View vCountDown = ViewBindings.findChildViewById(rootView, id);
      if (vCountDown == null) {
        break missingId;
      }

      id = R.id.tv_recount;
      TextView tvRecount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecount == null) {
        break missingId;
      }

      id = R.id.v_recount;
      View vRecount = ViewBindings.findChildViewById(rootView, id);
      if (vRecount == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_charm_rank;
      TextView tvCharmRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmRank == null) {
        break missingId;
      }

      return new RoomDialogSeftBinding((LinearLayout) rootView, tvMic, tvCountDown, vCountDown, tvRecount, vRecount, tvRank, tvCharmRank);
    }
    // getResourceName resolves the int back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
