/*
 * Shows a confirmation dialog for a purchased item: its image, loaded from a URL with Coil, plus
 * its name and its count. The constructor fixes count, URL and name. onCreateView inflates the
 * layout and stores the binding, and onViewCreated then reads that binding to fill the views and
 * wire the close and confirm buttons. Both buttons get a SettingsClickHandler with this dialog and
 * type code 2.
 */
package app.room.dialog;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.moments.click.BindingInflater;

import cn.tjldxq.star.R;

import com.google.android.material.imageview.ShapeableImageView;

import com.star.cosmo.common.view.ImageViewUtils;


import databinding.GamePurchaseSuccessBinding;

import app.mine.callbacks.SettingsClickHandler;

import text.TextFormat;

public final class GamePurchaseSuccessDialog2 extends DialogFragment {

    public static final int DEFAULT_FLAG = 0;
    public final int count;
    public final String url;
    public final String name;
    public GamePurchaseSuccessBinding binding;

    /**
     * The Kotlin intrinsic checks reject a null url or name. count is not range-checked and is
     * shown as given, including 0 or a negative value.
     */
    public GamePurchaseSuccessDialog2(int count, String url, String name) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        this.count = count;
        this.url = url;
        this.name = name;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. The theme is applied here because setStyle must
        // run before the dialog is created.
        setStyle(0, R.style.full_screen_room_emoji_BottomSheetStyle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        new RoomCommonRepository(requireContext);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        GamePurchaseSuccessBinding inflate = (GamePurchaseSuccessBinding) BindingInflater.inflate(layoutInflater, "inflater",
                layoutInflater, R.layout.room_dialog_game_box_purchase_success, viewGroup,
                "inflate(inflater, R.layo…uccess, container, false)");
        // Kept for onViewCreated. If that method runs without this assignment, it throws
        // UninitializedPropertyAccessException for "binding".
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GamePurchaseSuccessBinding binding = this.binding;
        if (binding != null) {
            ShapeableImageView shapeableImageView = binding.ivGoods;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.ivGoods");
            ImageLoader loader = Coil.imageLoader(shapeableImageView.getContext());
            // The request carries only the URL. ImageViewUtils.load is given the builder, the
            // target view and the Coil ImageLoader for the view's context.
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(shapeableImageView.getContext());
            requestBuilder.data(this.url);
            ImageViewUtils.load(requestBuilder, shapeableImageView, loader);
            binding = this.binding;
            if (binding != null) {
                // For count 3 this sets "x3". tvNum below receives the same prefix and count
                // through TextFormat.concat.
                binding.tvGoodsNum.setText("x" + this.count);
                binding = this.binding;
                if (binding != null) {
                    binding.tvGoodsName.setText(this.name);
                    binding = this.binding;
                    if (binding != null) {
                        binding.tvNum.setText(TextFormat.concat("x", this.count));
                        binding = this.binding;
                        if (binding != null) {
                            // Close and confirm share one behaviour: each gets a new
                            // SettingsClickHandler built with this dialog and type code 2.
                            binding.ivClose.setOnClickListener(new SettingsClickHandler(this, 2));
                            binding = this.binding;
                            if (binding != null) {
                                binding.btnConfirm.setOnClickListener(new SettingsClickHandler(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when binding was null at one of the nested checks. Each check re-reads
            // the field before using it.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
