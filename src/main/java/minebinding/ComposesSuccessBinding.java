/*
 * Holds the views of the compose success dialog box: a goods image, its name, count and price, and
 * a confirm button. bind wraps an inflated root, and the constructor looks each view up by id
 * once, so the fields never change afterwards.
 */
package minebinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.star.R;

/** Data binding of mine_dialog_box_composes_success. */
public final class ComposesSuccessBinding extends ViewDataBinding {
    public final ImageView ivGoods;
    public final TextView tvName;
    public final TextView tvCount;
    public final TextView tvPrice;
    public final TextView btnConfirm;

    /**
     * A field is null when the root holds no view with that id.
     */
    private ComposesSuccessBinding(View root) {
        super(root);
        ivGoods = root.findViewById(R.id.ivGoods);
        tvName = root.findViewById(R.id.tvName);
        tvCount = root.findViewById(R.id.tvCount);
        tvPrice = root.findViewById(R.id.tvPrice);
        btnConfirm = root.findViewById(R.id.btnConfirm);
    }

    public static ComposesSuccessBinding bind(View root) {
        return new ComposesSuccessBinding(root);
    }
}
