/*
 * A dialog that lists the gifts of a DecomposesBean in a grid of up to three columns, with a close
 * button. onCreateView removes the title, sets the window background and inflates the data-binding
 * layout into binding. onViewCreated then wires btnClose to DialogClickListener type 0, which
 * dismisses this dialog, and fills rvGifts. With a null or empty gift list the RecyclerView gets
 * no layout manager or adapter, so nothing is drawn there.
 */
package app.room.click;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import listeners.WindowUtils;

import cn.tjldxq.star.R;

import com.star.cosmo.common.view.GridSpacingItemDecoration;
import com.star.cosmo.mine.bean.DecomposesBean;

import dimens.DimensionUtils;

import minebinding.DecomposeSuccessBinding;

import app.mine.adapter.DecomposeGiftAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DecomposeSuccessDialog extends DialogFragment {
    /**
     * Must be non-null: onViewCreated calls getGift_list on it without a check.
     */
    public final DecomposesBean decomposes;

    /**
     * Null until onCreateView; onViewCreated throws if it is still unset.
     */
    public DecomposeSuccessBinding binding;

    public DecomposeSuccessDialog(DecomposesBean decomposes) {
        this.decomposes = decomposes;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // The title feature must be requested before the dialog's content view is set;
            // getDialog() is null when the fragment is not shown as a dialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        Dialog windowDialog = this.getDialog();
        if (windowDialog != null) {
            Window window = windowDialog.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.mine_dialog_box_decomposes_success, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, R.layo…uccess, container, false)");
        View root = (this.binding = (DecomposeSuccessBinding) inflated).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        DecomposeSuccessBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.btnClose.setOnClickListener(new DialogClickListener(this, 0));

        List<DecomposesBean.Gift> gifts = this.decomposes.getGift_list();
        if (!(gifts == null || gifts.isEmpty())) {
            // at most three columns
            int spanCount = gifts.size() < 3 ? gifts.size() : 3;

            // For example, 2 gifts give 2 columns that share the width, and 7 gifts give 3 columns
            // over 3 rows.
            binding.rvGifts.setLayoutManager(new GridLayoutManager(this.getContext(), spanCount));
            // Gets the same spanCount as the layout manager; the 15dp, 15dp and 4dp values are
            // converted to pixels before being passed.
            GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(
                spanCount,
                DimensionUtils.dpToPx(15.0F),
                DimensionUtils.dpToPx(15.0F),
                    DimensionUtils.dpToPx(4.0F)
            );
            binding.rvGifts.addItemDecoration(decoration);
            // toMutableList makes a new list, so the adapter does not hold the bean's own list.
            binding.rvGifts.setAdapter(new DecomposeGiftAdapter(CollectionsKt.toMutableList(gifts)));
        }
    }

}
