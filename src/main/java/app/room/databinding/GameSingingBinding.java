/*
 * Holds the twenty views of the singing-game dialog layout under a FrameLayout root: seven image
 * views, eleven text views, a nested FrameLayout and an SVGA animation view. inflate passes the
 * layout to DataBindingUtil, whose mapper calls the public constructor. That constructor runs bind
 * over the root and copies the views it found into a new instance. bind looks up each ID in field
 * order and throws a NullPointerException naming the first one missing, so a constructed binding
 * has every field set.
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
import com.opensource.svgaplayer.SVGAImageView;
import android.view.View;

/** Binding of res/layout/room_dialog_game_singing.xml. */
public final class GameSingingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv100;

  @NonNull
  public final TextView btnRankItem;

  @NonNull
  public final ImageView btnCloseSheet;

  @NonNull
  public final TextView btnSeatAction;

  @NonNull
  public final TextView btnGiftSend;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnItem;

  @NonNull
  public final ImageView swAnim;

  @NonNull
  public final ImageView swRank;

  @NonNull
  public final TextView btnFragment;

  @NonNull
  public final TextView btnEc;

  @NonNull
  public final TextView btnPanelA;

  @NonNull
  public final TextView btnPanelB;

  @NonNull
  public final TextView btnGuardian;

  @NonNull
  public final FrameLayout flProgress;

  /**
   * Typed as the SVGA player's SVGAImageView, so callers can use that class's own methods without
   * a cast. The sv_anim view in the layout must be of that class.
   */
  @NonNull
  public final SVGAImageView svAnim;

  @NonNull
  public final TextView tvScore;

  /**
   * Arguments are positional and many share a type. Swapping two ImageViews such as swAnim and
   * swRank, or any two TextViews, still compiles but wires each field to the other's view, so this
   * order must match the call in bind.
   */
  private GameSingingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackground, @NonNull ImageView iv1, @NonNull ImageView iv10, @NonNull ImageView iv100, @NonNull TextView btnRankItem, @NonNull ImageView btnCloseSheet, @NonNull TextView btnSeatAction, @NonNull TextView btnGiftSend, @NonNull TextView btnAction, @NonNull TextView btnItem, @NonNull ImageView swAnim, @NonNull ImageView swRank, @NonNull TextView btnFragment, @NonNull TextView btnEc, @NonNull TextView btnPanelA, @NonNull TextView btnPanelB, @NonNull TextView btnGuardian, @NonNull FrameLayout flProgress, @NonNull SVGAImageView svAnim, @NonNull TextView tvScore) {
    super(rootView);
    this.ivBackground = ivBackground;
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv100 = iv100;
    this.btnRankItem = btnRankItem;
    this.btnCloseSheet = btnCloseSheet;
    this.btnSeatAction = btnSeatAction;
    this.btnGiftSend = btnGiftSend;
    this.btnAction = btnAction;
    this.btnItem = btnItem;
    this.swAnim = swAnim;
    this.swRank = swRank;
    this.btnFragment = btnFragment;
    this.btnEc = btnEc;
    this.btnPanelA = btnPanelA;
    this.btnPanelB = btnPanelB;
    this.btnGuardian = btnGuardian;
    this.flProgress = flProgress;
    this.svAnim = svAnim;
    this.tvScore = tvScore;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public GameSingingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is ignored. The binding that bind returns is used only as a source for the
    // root and views copied by the private constructor.
    this(bind(root));
  }

  private GameSingingBinding(@NonNull GameSingingBinding bound) {
    // Copies the root and all twenty views in the same order as the main constructor's parameters.
    this((FrameLayout) bound.getRoot(), bound.ivBackground, bound.iv1, bound.iv10, bound.iv100, bound.btnRankItem, bound.btnCloseSheet, bound.btnSeatAction, bound.btnGiftSend, bound.btnAction, bound.btnItem, bound.swAnim, bound.swRank, bound.btnFragment, bound.btnEc, bound.btnPanelA, bound.btnPanelB, bound.btnGuardian, bound.flProgress, bound.svAnim, bound.tvScore);
  }

  @NonNull
  public static GameSingingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parent until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSingingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil returns the binding that its mapper builds for this layout ID. An instance
    // obtained this way therefore passes through the public constructor and bind.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_singing, parent, attachToParent);
  }

  @NonNull
  public static GameSingingBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so when a view is missing the break leaves it naming
    // that view. For example, if iv1 is found but iv10 is absent, the message names iv10 and no
    // later ID is checked.
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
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

      id = R.id.btn_rank_item;
      TextView btnRankItem = ViewBindings.findChildViewById(rootView, id);
      if (btnRankItem == null) {
        break missingId;
      }

      id = R.id.btn_close_sheet;
      ImageView btnCloseSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSheet == null) {
        break missingId;
      }

      id = R.id.btn_seat_action;
      TextView btnSeatAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSeatAction == null) {
        break missingId;
      }

      id = R.id.btn_gift_send;
      TextView btnGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftSend == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_item;
      TextView btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.sw_anim;
      ImageView swAnim = ViewBindings.findChildViewById(rootView, id);
      if (swAnim == null) {
        break missingId;
      }

      id = R.id.sw_rank;
      ImageView swRank = ViewBindings.findChildViewById(rootView, id);
      if (swRank == null) {
        break missingId;
      }

      id = R.id.btn_fragment;
      TextView btnFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnFragment == null) {
        break missingId;
      }

      id = R.id.btn_ec;
      TextView btnEc = ViewBindings.findChildViewById(rootView, id);
      if (btnEc == null) {
        break missingId;
      }

      id = R.id.btn_panel_a;
      TextView btnPanelA = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelA == null) {
        break missingId;
      }

      id = R.id.btn_panel_b;
      TextView btnPanelB = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelB == null) {
        break missingId;
      }

      id = R.id.btn_guardian;
      TextView btnGuardian = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardian == null) {
        break missingId;
      }

      id = R.id.fl_progress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.sv_anim;
      // findChildViewById is generic, so the cast to SVGAImageView happens at this assignment. A
      // view with this ID of another class throws ClassCastException here, not the missing-ID
      // exception.
      SVGAImageView svAnim = ViewBindings.findChildViewById(rootView, id);
      if (svAnim == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after all twenty
      // lookups have succeeded.
      return new GameSingingBinding((FrameLayout) rootView, ivBackground, iv1, iv10, iv100, btnRankItem, btnCloseSheet, btnSeatAction, btnGiftSend, btnAction, btnItem, swAnim, swRank, btnFragment, btnEc, btnPanelA, btnPanelB, btnGuardian, flProgress, svAnim, tvScore);
    }
    // getResourceName gives the full name in package:id/entry form, so the message says exactly
    // which ID the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
