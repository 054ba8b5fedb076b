/*
 * Holds typed references to the twelve views of a coin purchase dialog under a LinearLayout root,
 * among them a quantity input placed between reduce and add images. bind looks each ID up in a
 * fixed order and throws NullPointerException naming the first one missing. inflate goes through
 * DataBindingUtil. The data-binding constructor rebinds the given root and copies the found views
 * through the private copy constructor.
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

/** Binding of res/layout/room_dialog_game_purchase_coin.xml. */
public final class GamePurchaseCoinBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once. Since bind checks every ID before construction,
   * none is null.
   */
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGameRule;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivAdd;

  /**
   * The quantity input is the only EditText in this binding. The reduce and add views just before
   * it in the lookup order are ImageViews.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBalance;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Several parameters
   * are TextViews, so swapping two of them would still compile but put a view in the wrong field.
   */
  private GamePurchaseCoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoodsName, @NonNull ImageView ivGoods, @NonNull TextView tvPrice, @NonNull ImageView ivClose, @NonNull TextView tvGameRule, @NonNull ImageView ivReduce, @NonNull ImageView ivAdd, @NonNull EditText etNum, @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvBuy, @NonNull TextView tvBalance) {
    super(rootView);
    this.tvGoodsName = tvGoodsName;
    this.ivGoods = ivGoods;
    this.tvPrice = tvPrice;
    this.ivClose = ivClose;
    this.tvGameRule = tvGameRule;
    this.ivReduce = ivReduce;
    this.ivAdd = ivAdd;
    this.etNum = etNum;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvBuy = tvBuy;
    this.tvBalance = tvBalance;
  }

  /** The form the room module's DataBinderMapperImpl builds for this layout: bind(root)'s views. */
  public GamePurchaseCoinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The binding component is not read. bind(root) does all twelve lookups, and the copy
    // constructor passes their views on.
    this(bind(root));
  }

  private GamePurchaseCoinBinding(@NonNull GamePurchaseCoinBinding bound) {
    // Arguments must stay in the private constructor's order, for the same reason: a swap of two
    // TextViews compiles silently.
    this((LinearLayout) bound.getRoot(), bound.tvGoodsName, bound.ivGoods, bound.tvPrice, bound.ivClose, bound.tvGameRule, bound.ivReduce, bound.ivAdd, bound.etNum, bound.tvCount, bound.tvDesc, bound.tvBuy, bound.tvBalance);
  }

  @NonNull
  public static GamePurchaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePurchaseCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent false, as the one-argument overload passes, returns the
    // root detached.
    return DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_purchase_coin, parent, attachToParent);
  }

  @NonNull
  public static GamePurchaseCoinBinding bind(@NonNull View rootView) {
    int id;
    // The twelve checks run in order. The first null breaks out with id left on that view's ID.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_game_rule;
      TextView tvGameRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGameRule == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.et_num;
      // The lookup result is cast to EditText on assignment, so a non-EditText view with this ID
      // throws ClassCastException here.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // This line is reached only when all twelve views were found. The LinearLayout cast can
      // still fail if the root is another type.
      return new GamePurchaseCoinBinding((LinearLayout) rootView, tvGoodsName, ivGoods, tvPrice, ivClose, tvGameRule, ivReduce, ivAdd, etNum, tvCount, tvDesc, tvBuy, tvBalance);
    }
    // For example, if only tv_balance is missing, the eleven earlier lookups pass and the message
    // names tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
