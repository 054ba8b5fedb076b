/*
 * A dialog for choosing how many of a box item to decompose. It shows the item's image, price,
 * name and stock and keeps the chosen count in quantity. Its buttons are wired to shared listeners
 * with type 0, and those listeners read and write binding.etInputNum. Every text change flows back
 * through the TextWatcher into quantity. binding is set only in onCreateView, so none of those
 * listeners may fire before it runs.
 */
package app.room.click;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import listeners.ImageLoadHelper;
import listeners.WindowUtils;

import cn.tjldxq.star.R;

import com.star.cosmo.mine.bean.BoxItemBean;

import minebinding.BoxDecomposeBinding;

import app.mine.shop.ShopBoxActions;

import dimens.FragmentDimens;

import utils.ViewCornerUtils;

import coil.ImageLoader;
import coil.Coil;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoxDecomposeDialog extends DialogFragment {
    /**
     * The count the user picked, starting at 1. The TextWatcher rewrites it on each edit of
     * etInputNum, so setText calls from the decrease, increase and max listeners update it as
     * well.
     */
    public int quantity;

    /**
     * May be null; each read in this class and in the type-0 listeners guards against it.
     */
    public final BoxItemBean.Item item;
    public final Function1<Integer, Unit> callback;

    /**
     * Null until onCreateView inflates the layout; every reader throws
     * UninitializedPropertyAccessException if it is still unset.
     */
    public BoxDecomposeBinding binding;

    public BoxDecomposeDialog(BoxItemBean.Item item, ShopBoxActions.DecomposeCallback callback) {
        this.item = item;
        this.callback = callback;

        this.quantity = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getDialog() can be null when the fragment is not shown as a dialog. The title feature
        // must be requested before the dialog's content view is set.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        Dialog windowDialog = this.getDialog();
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }

        // attachToRoot is false because the DialogFragment attaches the returned root view itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_decomposes, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…mposes, container, false)");
        View root = (this.binding = (BoxDecomposeBinding) inflated).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        BoxDecomposeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.btnAll.setOnClickListener(new MultiClickListener(this, 0));

        // 设置按钮圆角
        ViewCornerUtils.setCornerRadius(FragmentDimens.dp(this, 30.0F), binding.btnDecrease);
        ViewCornerUtils.setCornerRadius(FragmentDimens.dp(this, 30.0F), binding.btnIncrease);

        // With type 0, decrease stops at 1, increase stops at the item's stock, and max writes the
        // stock capped at 999.
        binding.btnDecrease.setOnClickListener(new OnClickDispatcher(this, 0));
        binding.btnIncrease.setOnClickListener(new IncrementClickListener(this, 0));
        binding.btnMax.setOnClickListener(new ActionClickListener2(this, 0));
        binding.btnCancel.setOnClickListener(new RoomDialogClickListener(this, 0));

        ImageView ivGoodsLeft = binding.ivGoodsLeft;
        Intrinsics.checkNotNullExpressionValue(ivGoodsLeft, "binding.ivGoodsLeft");
        // With no item the image request gets null data and the text fields below are filled from
        // null values.
        String url = this.item != null ? this.item.getItem_img() : null;
        ImageLoader imageLoader = Coil.imageLoader(ivGoodsLeft.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivGoodsLeft.getContext());
        requestBuilder.data(url);
        ImageLoadHelper.load(requestBuilder, ivGoodsLeft, imageLoader);
        binding.tvPrice.setText(String.valueOf(this.item != null ? Integer.valueOf(this.item.getItem_price()) : null));
        binding.tvName.setText(this.item != null ? this.item.getItem_name() : null);
        binding.tvStock.setText(String.valueOf(this.item != null ? Integer.valueOf(this.item.getItem_num()) : null));
        TextView tvQuantity = binding.etInputNum;
        Intrinsics.checkNotNullExpressionValue(tvQuantity, "binding.etInputNum");
        tvQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 1. Text too long for an int keeps the previous quantity.
                try {
                    // For example, typing "12" sets 12 and clearing the field sets 1.
                    quantity =
                            s != null && s.length() != 0 ? Integer.parseInt(s.toString()) : 1;
                } catch (NumberFormatException e) {
                    // quantity stays as it was
                }
            }
        });

    }

}
