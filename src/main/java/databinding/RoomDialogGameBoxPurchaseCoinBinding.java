/*
 * Binds the thirteen required views of the game box coin purchase dialog, a mix of images, text
 * views and one editable number field. bind finds all of them under the root or throws. inflate
 * reaches the public constructor through DataBindingUtil's mapper; that constructor runs bind on
 * the new root and copies its views into this instance. No field is null once construction
 * returns.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

/** Binding of res/layout/room_dialog_game_box_purchase_coin.xml. */
public final class RoomDialogGameBoxPurchaseCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvKeyName;

  @NonNull
  public final TextView tvKeyCount;

  @NonNull
  public final TextView btnCountOne;

  @NonNull
  public final TextView btnCountTwo;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivVip;

  /**
   * etNum is declared as EditText, so the view at et_num must be one, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView tvBoxDetail;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Takes views that bind has already checked for null, in the same order bind finds them, and
   * only stores them.
   */
  private RoomDialogGameBoxPurchaseCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods, @NonNull TextView tvPrice, @NonNull TextView tvGoodsCount, @NonNull TextView tvKeyName, @NonNull TextView tvKeyCount, @NonNull TextView btnCountOne, @NonNull TextView btnCountTwo, @NonNull ImageView ivRecord, @NonNull ImageView ivVip, @NonNull EditText etNum, @NonNull TextView btnBuy, @NonNull TextView tvBoxDetail, @NonNull TextView tvRecharge) {
    super(rootView);
    this.ivGoods = ivGoods;
    this.tvPrice = tvPrice;
    this.tvGoodsCount = tvGoodsCount;
    this.tvKeyName = tvKeyName;
    this.tvKeyCount = tvKeyCount;
    this.btnCountOne = btnCountOne;
    this.btnCountTwo = btnCountTwo;
    this.ivRecord = ivRecord;
    this.ivVip = ivVip;
    this.etNum = etNum;
    this.btnBuy = btnBuy;
    this.tvBoxDetail = tvBoxDetail;
    this.tvRecharge = tvRecharge;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public RoomDialogGameBoxPurchaseCoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Java requires this(...) to come first, so passing bind(root) as its argument is how the
    // lookup runs before any field is set; the mapper's component argument is ignored.
    this(bind(root));
  }

  private RoomDialogGameBoxPurchaseCoinBinding(@NonNull RoomDialogGameBoxPurchaseCoinBinding bound) {
    // getRoot of the temporary binding is the view that was passed to bind, so this cast back to
    // LinearLayout repeats a cast that already succeeded there.
    this((LinearLayout) bound.getRoot(), bound.ivGoods, bound.tvPrice, bound.tvGoodsCount, bound.tvKeyName, bound.tvKeyCount, bound.btnCountOne, bound.btnCountTwo, bound.ivRecord, bound.ivVip, bound.etNum, bound.btnBuy, bound.tvBoxDetail, bound.tvRecharge);
  }

  @NonNull
  public static RoomDialogGameBoxPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attach false: no parent layout params are generated
    // and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogGameBoxPurchaseCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil inflates the layout, attaches it when attachToParent is true and parent is
    // non-null, and returns the binding the mapper makes for this layout id.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box_purchase_coin, parent, attachToParent);
  }

  @NonNull
  public static RoomDialogGameBoxPurchaseCoinBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in field order, and each writes id first, so a break reports
    // exactly the view that was missing. A view missing early hides any later gaps, which are
    // never searched.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_key_name;
      TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyName == null) {
        break missingId;
      }

      id = R.id.tv_key_count;
      TextView tvKeyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyCount == null) {
        break missingId;
      }

      id = R.id.btn_count_one;
      TextView btnCountOne = ViewBindings.findChildViewById(rootView, id);
      if (btnCountOne == null) {
        break missingId;
      }

      id = R.id.btn_count_two;
      TextView btnCountTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnCountTwo == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_box_detail;
      TextView tvBoxDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new RoomDialogGameBoxPurchaseCoinBinding((LinearLayout) rootView, ivGoods, tvPrice, tvGoodsCount, tvKeyName, tvKeyCount, btnCountOne, btnCountTwo, ivRecord, ivVip, etNum, btnBuy, tvBoxDetail, tvRecharge);
    }
    // getResourceName turns the int id into a package:type/entry name; for a missing tv_recharge,
    // the message would end in id/tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
