/*
 * A dialog that reports a finished compose. It shows the picture, name, count and price of the
 * first entry in the exchange list of the ComposesBean it was given, plus a confirm button that
 * closes it. onCreateView inflates the layout and stores the binding, and onViewCreated then fills
 * the views. Only element 0 of the list is read, so the list must hold at least one entry or
 * get(0) throws.
 */
package app.room.click;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import cn.tjldxq.star.R;

import com.star.cosmo.mine.bean.ComposesBean;

import minebinding.ComposesSuccessBinding;
import kotlin.jvm.internal.Intrinsics;
import listeners.ImageLoadHelper;
import listeners.WindowHelper;

public final class ComposesSuccessDialog extends DialogFragment {
    public ComposesSuccessBinding binding;
    /**
     * Supplied at construction and read only in onViewCreated.
     */
    public final ComposesBean composes;

    public ComposesSuccessDialog(ComposesBean composesBean) {
        this.composes = composesBean;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Feature 1 removes the title bar; it has to be requested before any content is set.
            dialog.requestWindowFeature(1);
        }
        Dialog dialog2 = getDialog();

        if (dialog2 != null) {
            Window window = dialog2.getWindow();

            if (window != null) {
                WindowHelper.applyBackground(0, window);
            }
        }
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.mine_dialog_box_composes_success, viewGroup, false);
        ComposesSuccessBinding composesSuccessBinding = (ComposesSuccessBinding) viewDataBinding;
        this.binding = composesSuccessBinding;

        View root = composesSuccessBinding.getRoot();

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView imageView = binding.ivGoods;
        String exchange_img = this.composes.getExchange_list().get(0).getExchange_img();
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
        coil.request.ImageRequest.Builder imageRequestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(exchange_img);
        ImageLoadHelper.loadInto(imageRequestBuilder, imageView, imageLoader);
        binding.tvName.setText(this.composes.getExchange_list().get(0).getExchange_name());
        // Prefixes the count with x, so a count of 3 is shown as x3.
        binding.tvCount.setText(Intrinsics.stringPlus("x", this.composes.getExchange_list().get(0).getExchange_num()));
        binding.tvPrice.setText(String.valueOf(this.composes.getExchange_list().get(0).getExchange_price()));
        // DismissClickListener type 0 casts its host back to ComposesSuccessDialog and dismisses
        // it.
        binding.btnConfirm.setOnClickListener(new DismissClickListener(this, 0));
    }
}
