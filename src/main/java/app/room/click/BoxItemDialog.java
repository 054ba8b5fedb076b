/*
 * A dialog that shows one box item beside the item it can be exchanged for, and lets the user
 * choose a quantity. onCreateView inflates the layout and keeps the binding in the public binding
 * field, which onViewCreated and this package's click listeners read, so it must run first. The
 * quantity field is shared state: the text watcher writes it from the input, the minus button
 * edits the input text, and the confirm button passes it to onQuantityChange. Lookups on item and
 * its merge config are null-guarded.
 */
package app.room.click;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import cn.tjldxq.star.R;

import com.star.cosmo.mine.bean.BoxItemBean;

import app.mine.databinding.BoxDialogBinding;
import app.personal.ui.MultiClickListener;
import app.personal.ui.FragmentClickListener;
import app.mine.shop.BoxItemCallback;
import tasks.DialogRunnable;
import listeners.ImageLoadHelper;
import listeners.WindowHelper;

public final class BoxItemDialog extends DialogFragment {
    public BoxDialogBinding binding;

    public final BoxItemBean.Item item;
    public final Function1<Integer, Unit> onQuantityChange;
    /**
     * Starts at 1 and is rewritten by the text watcher on each edit; the confirm listener refuses
     * values of 0 or below.
     */
    public int quantity;

    public BoxItemDialog(BoxItemBean.Item item, BoxItemCallback onQuantityChange) {
        this.item = item;
        this.onQuantityChange = onQuantityChange;
        this.quantity = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Feature id 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog's
            // content is set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();

        if (dialog2 != null) {
            Window window = dialog2.getWindow();

            if (window != null) {
                WindowHelper.applyBackground(0, window);
            }
        }
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.mine_dialog_box_composes, viewGroup, false);
        BoxDialogBinding binding = (BoxDialogBinding) viewDataBinding;
        // Kept in a field so onViewCreated and the button listeners can reach the views after this
        // method returns.
        this.binding = binding;

        View root = binding.getRoot();

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Close, confirm and minus pass this dialog with type 0, whose branches dismiss it, send
        // the quantity, and step the input down by one.
        binding.btnClose.setOnClickListener(new ActionClickListener(this, 0));
        binding.btnConfirm.setOnClickListener(new ItemClickListener(this, 0));
        binding.btnMinus.setOnClickListener(new CounterClickListener(this, 0));
        binding.btnAdd.setOnClickListener(new MultiClickListener(this, 1));
        binding.btnExchange.setOnClickListener(new FragmentClickListener(this, 1));
        ImageView imageView = binding.ivGoodsLeft;
        BoxItemBean.Item item = this.item;
        String str = null;
        // The left image shows the item's own picture and the right one the exchange picture from
        // its merge config; either URL is null when item or the config is missing.
        String item_img = item != null ? item.getItem_img() : null;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(item_img);
        ImageLoadHelper.load(imageRequestBuilder, imageView, imageLoader);
        ImageView imageView2 = binding.ivGoodsRight;
        BoxItemBean.Item.ItemMergeCfg item_merge_cfg;
        if (!(item == null || (item_merge_cfg = item.getItem_merge_cfg()) == null)) {
            str = item_merge_cfg.getExchange_img();
        }
        coil.ImageLoader imageLoader2 = coil.Coil.imageLoader(imageView2.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder2 = new coil.request.ImageRequest.Builder(imageView2.getContext());
        imageRequestBuilder2.data(str);
        ImageLoadHelper.load(imageRequestBuilder2, imageView2, imageLoader2);
        binding.tvNum.setText(String.valueOf(item != null ? Integer.valueOf(item.getItem_num()) : null));
        // Visibility 4 is View.INVISIBLE, which hides the tag but keeps its space in the layout.
        binding.ivTag.setVisibility(4);
        binding.tvName.setText(item != null ? item.getItem_name() : null);
        binding.tvPrice.setText(String.valueOf(item != null ? Integer.valueOf(item.getItem_price()) : null));
        String exchange_name = null;
        if (!(item == null || (item_merge_cfg = item.getItem_merge_cfg()) == null)) {
            exchange_name = item_merge_cfg.getExchange_name();
        }
        binding.tvExchangeName.setText(exchange_name);
        Integer exchange_price = null;
        if (!(item == null || (item_merge_cfg = item.getItem_merge_cfg()) == null)) {
            exchange_price = item_merge_cfg.getExchange_price();
        }
        binding.tvExchangePrice.setText(String.valueOf(exchange_price));
        TextView textView = binding.etInputNum;
        // Recomputes quantity and both count labels after every edit of the input field.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stays 0 unless the owned number covers the required count.
                int usableCount = 0;
                // An empty field counts as 1. Integer.parseInt throws on text that is not an int
                // or is out of int range.
                // Such text keeps the previous quantity.
                try {
                    quantity = (editable == null || editable.length() == 0) ? 1 : Integer.parseInt(editable.toString());
                } catch (NumberFormatException e) {
                    // quantity stays as it was
                }

                BoxItemBean.Item item = BoxItemDialog.this.item;
                BoxItemBean.Item.ItemMergeCfg item_merge_cfg;
                // The number of items needed per exchange; it is 0 when item or its merge config
                // is missing.
                int exchange_number = (item == null || (item_merge_cfg = item.getItem_merge_cfg()) == null) ? 0 : item_merge_cfg.getExchange_number();
                // Without a positive exchange ratio the required count falls back to the owned number
                int requiredCount = exchange_number * BoxItemDialog.this.quantity;
                if (requiredCount <= 0) {
                    requiredCount = item != null ? item.getItem_num() : 0;
                }
                // For example, exchange_number 3, quantity 2 and item_num 10 give requiredCount 6,
                // which fits within 10, so the labels read x6 and x2; with item_num 5 the use
                // count stays x0. With exchange_number 0 the required count becomes item_num,
                // which always fits.
                if (requiredCount <= (item != null ? item.getItem_num() : 0)) {
                    usableCount = BoxItemDialog.this.quantity;
                }
                binding.tvExchangeCount.setText("x" + requiredCount);
                binding.tvUseCount.setText("x" + usableCount);
            }
        });
        // Posted with a 50 ms delay, so DialogRunnable runs on the main thread only after
        // onViewCreated has returned.
        binding.etInputNum.postDelayed(new DialogRunnable(this, 1), 50L);
    }
}
