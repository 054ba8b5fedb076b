/*
 * Holds the views of the backpack exchange dialog's layout. Both inflate overloads hand the layout
 * to DataBindingUtil. The bind method finds sixteen child views under an existing root, in the
 * order the fields are declared, and builds the binding from them. A missing view stops bind with
 * an exception naming that view's id resource.
 */
package app.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import cn.tjldxq.star.R;

/** Data binding of res/layout/mine_dialog_box_composes.xml: a backpack item's exchange dialog (app.room.click.BoxItemDialog), its count in etInputNum. */
public final class BoxDialogBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor to a view inside the root passed to super.
   */
  public final ImageView btnClose;
  public final ImageView ivGoodsLeft;
  public final ImageView ivTag;
  public final TextView tvName;
  public final TextView tvPrice;
  public final TextView tvNum;
  public final ImageView ivGoodsRight;
  public final TextView tvExchangeName;
  public final TextView tvExchangePrice;
  public final TextView tvExchangeCount;
  public final TextView tvUseCount;
  public final TextView btnMinus;
  /**
   * This is the only EditText among the fields; every other field is an ImageView or a TextView.
   */
  public final EditText etInputNum;
  public final TextView btnAdd;
  public final TextView btnExchange;
  public final TextView btnConfirm;

  /**
   * In this class only bind calls this constructor, passing views it found by id under rootView.
   */
  private BoxDialogBinding(LinearLayout rootView, ImageView btnClose, ImageView ivGoodsLeft, ImageView ivTag, TextView tvName, TextView tvPrice, TextView tvNum, ImageView ivGoodsRight, TextView tvExchangeName, TextView tvExchangePrice, TextView tvExchangeCount, TextView tvUseCount, TextView btnMinus, EditText etInputNum, TextView btnAdd, TextView btnExchange, TextView btnConfirm) {
    super(rootView);
    this.btnClose = btnClose;
    this.ivGoodsLeft = ivGoodsLeft;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvNum = tvNum;
    this.ivGoodsRight = ivGoodsRight;
    this.tvExchangeName = tvExchangeName;
    this.tvExchangePrice = tvExchangePrice;
    this.tvExchangeCount = tvExchangeCount;
    this.tvUseCount = tvUseCount;
    this.btnMinus = btnMinus;
    this.etInputNum = etInputNum;
    this.btnAdd = btnAdd;
    this.btnExchange = btnExchange;
    this.btnConfirm = btnConfirm;
  }

  /**
   * A null parent with attachToParent false returns the root unattached, and LayoutInflater then
   * ignores the root's XML layout parameters because there is no parent to build them.
   */
  public static BoxDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id decides which binding DataBindingUtil makes; its generic return is typed to
   * BoxDialogBinding here.
   */
  public static BoxDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_composes, parent, attachToParent);
  }

  public static BoxDialogBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception
    // below, so each lookup needs only one null check.
    missingId: {
      // The id is set before each lookup so that after a break it still holds the failing id. For
      // example, if the layout has no tvUseCount, the id stops at R.id.tvUseCount and the later
      // lookups are skipped.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivGoodsLeft;
      ImageView ivGoodsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLeft == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.ivGoodsRight;
      ImageView ivGoodsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsRight == null) {
        break missingId;
      }

      id = R.id.tvExchangeName;
      TextView tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tvExchangePrice;
      TextView tvExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = R.id.tvExchangeCount;
      TextView tvExchangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCount == null) {
        break missingId;
      }

      id = R.id.tvUseCount;
      TextView tvUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCount == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      TextView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.etInputNum;
      // The generic lookup is cast to the declared type at this assignment, so a view with this id
      // that is not an EditText fails here with a ClassCastException.
      EditText etInputNum = ViewBindings.findChildViewById(rootView, id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnExchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so bind accepts only a root of that type.
      return new BoxDialogBinding((LinearLayout) rootView, btnClose, ivGoodsLeft, ivTag, tvName, tvPrice, tvNum, ivGoodsRight, tvExchangeName, tvExchangePrice, tvExchangeCount, tvUseCount, btnMinus, etInputNum, btnAdd, btnExchange, btnConfirm);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
