/*
 * Holds the sixteen views of the game-box dialog layout under a FrameLayout root: ten image views,
 * five text views and an AnimView. inflate passes the layout to DataBindingUtil, whose mapper
 * calls the public constructor. That constructor runs bind on the root and copies the found views
 * into a new instance. bind looks up every ID in field order and throws a NullPointerException
 * naming the first missing one, so a constructed binding has all sixteen fields set.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.tencent.qgame.animplayer.AnimView;
import android.view.View;

/** Binding of res/layout/room_dialog_game_box.xml. */
public final class RoomDialogGameBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as the animplayer library's AnimView, unlike the ImageView ivCenter2 declared after it,
   * so the iv_center view in the layout must be of that class.
   */
  @NonNull
  public final AnimView ivCenter;

  @NonNull
  public final ImageView ivCenter2;

  @NonNull
  public final TextView tvKeyCount;

  @NonNull
  public final TextView tvPoint;

  /**
   * iv1, iv10, iv100, swRank and swAnim share their ID names with fields of GameSingingBinding.
   * Each bind searches only under its own root, so the two bindings hold separate views.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv100;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnMine;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView swRank;

  @NonNull
  public final ImageView swAnim;

  /**
   * Arguments are positional: there are ten ImageViews and five TextViews. Swapping two of the
   * same type compiles but exchanges the views those fields hold, so this order must stay in step
   * with the call in bind.
   */
  private RoomDialogGameBoxBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull AnimView ivCenter, @NonNull ImageView ivCenter2, @NonNull TextView tvKeyCount, @NonNull TextView tvPoint, @NonNull ImageView iv1, @NonNull ImageView iv10, @NonNull ImageView iv100, @NonNull ImageView btnClose, @NonNull TextView btnMine, @NonNull ImageView btnShare, @NonNull TextView btnDetail, @NonNull TextView btnRecord, @NonNull ImageView btnHelp, @NonNull ImageView swRank, @NonNull ImageView swAnim) {
    super(rootView);
    this.ivBg = ivBg;
    this.ivCenter = ivCenter;
    this.ivCenter2 = ivCenter2;
    this.tvKeyCount = tvKeyCount;
    this.tvPoint = tvPoint;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv100 = iv100;
    this.btnClose = btnClose;
    this.btnMine = btnMine;
    this.btnShare = btnShare;
    this.btnDetail = btnDetail;
    this.btnRecord = btnRecord;
    this.btnHelp = btnHelp;
    this.swRank = swRank;
    this.swAnim = swAnim;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogGameBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is ignored. The root and views come from the binding that bind returns,
    // which is then dropped.
    this(bind(root));
  }

  private RoomDialogGameBoxBinding(@NonNull RoomDialogGameBoxBinding bound) {
    this((FrameLayout) bound.getRoot(), bound.ivBg, bound.ivCenter, bound.ivCenter2, bound.tvKeyCount, bound.tvPoint, bound.iv1, bound.iv10, bound.iv100, bound.btnClose, bound.btnMine, bound.btnShare, bound.btnDetail, bound.btnRecord, bound.btnHelp, bound.swRank, bound.swAnim);
  }

  @NonNull
  public static RoomDialogGameBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parent until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogGameBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil returns the binding that its mapper builds for this layout ID. An instance
    // obtained this way therefore passes through the public constructor and bind.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogGameBoxBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so a break leaves it naming the missing view. For
    // example, if every view up to btn_mine is found but btn_share is absent, the message names
    // btn_share and the remaining five IDs are never checked.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_center;
      // The cast to AnimView happens at this assignment. A view of another class with this ID
      // throws ClassCastException here rather than the missing-ID exception.
      AnimView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_center2;
      ImageView ivCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter2 == null) {
        break missingId;
      }

      id = R.id.tv_key_count;
      TextView tvKeyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyCount == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv10;
      ImageView iv10 = ViewBindings.findChildViewById(rootView, id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv100;
      ImageView iv100 = ViewBindings.findChildViewById(rootView, id);
      if (iv100 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_mine;
      TextView btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.sw_rank;
      ImageView swRank = ViewBindings.findChildViewById(rootView, id);
      if (swRank == null) {
        break missingId;
      }

      id = R.id.sw_anim;
      ImageView swAnim = ViewBindings.findChildViewById(rootView, id);
      if (swAnim == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new RoomDialogGameBoxBinding((FrameLayout) rootView, ivBg, ivCenter, ivCenter2, tvKeyCount, tvPoint, iv1, iv10, iv100, btnClose, btnMine, btnShare, btnDetail, btnRecord, btnHelp, swRank, swAnim);
    }
    // getResourceName returns the package:id/entry form, so the message names the exact ID the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
