/*
 * Holds typed references to the six views of a purchase success dialog under a LinearLayout root,
 * one of them a Material ShapeableImageView for the goods image. bind verifies the six IDs in
 * order and throws, naming the first one absent. inflate relies on DataBindingUtil. The
 * data-binding constructor runs bind on the given root and copies the found views in through the
 * private copy constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import android.view.View;

/** Binding of res/layout/room_dialog_game_box_purchase_success.xml. */
public final class GamePurchaseSuccessBinding extends ViewDataBinding {
  /**
   * The view with ID iv_goods must be a ShapeableImageView or a subclass of it, unlike iv_close,
   * which only needs to be an ImageView.
   */
  @NonNull
  public final ShapeableImageView ivGoods;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Assigns the six view fields in parameter order and passes the root to the superclass.
   */
  private GamePurchaseSuccessBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivGoods, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsName, @NonNull TextView tvNum, @NonNull ImageView ivClose, @NonNull TextView btnConfirm) {
    super(rootView);
    this.ivGoods = ivGoods;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.ivClose = ivClose;
    this.btnConfirm = btnConfirm;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public GamePurchaseSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindingComponent is ignored. bind(root) throws NullPointerException if any of the six views
    // is missing, before any field of this object is set.
    this(bind(root));
  }

  private GamePurchaseSuccessBinding(@NonNull GamePurchaseSuccessBinding bound) {
    this((LinearLayout) bound.getRoot(), bound.ivGoods, bound.tvGoodsNum, bound.tvGoodsName, bound.tvNum, bound.ivClose, bound.btnConfirm);
  }

  @NonNull
  public static GamePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil inflates this layout and returns the binding its mapper creates for the
    // layout ID. It attaches the root to parent only when attachToParent is true.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box_purchase_success, parent, attachToParent);
  }

  @NonNull
  public static GamePurchaseSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of the block with id still holding the ID just tried.
    missingId: {
      id = R.id.iv_goods;
      // The generic lookup result is checked against ShapeableImageView on assignment, so a plain
      // ImageView with this ID would throw ClassCastException.
      ShapeableImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new GamePurchaseSuccessBinding((LinearLayout) rootView, ivGoods, tvGoodsNum, tvGoodsName, tvNum, ivClose, btnConfirm);
    }
    // For example, if iv_goods and tv_goods_num exist but tv_goods_name does not, id is
    // R.id.tv_goods_name, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
