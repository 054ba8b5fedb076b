/*
 * Holds the views of the box decompose dialog's layout, looked up once by id from the given root.
 * bind is the only way to build it, so each field keeps whatever findViewById returned, which is
 * null for an id missing under that root.
 */
package minebinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.tjldxq.star.R;

/** Data binding of mine_dialog_box_decomposes: how many of a backpack item to break (app.room.click.BoxDecomposeDialog). */
public final class BoxDecomposeBinding extends ViewDataBinding {
    public final ImageView ivGoodsLeft;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvStock;
    public final TextView btnDecrease;
    public final EditText etInputNum;
    public final TextView btnIncrease;
    public final TextView btnMax;
    public final TextView btnCancel;
    public final TextView btnAll;

    private BoxDecomposeBinding(View root) {
        super(root);
        ivGoodsLeft = root.findViewById(R.id.ivGoodsLeft);
        tvName = root.findViewById(R.id.tvName);
        tvPrice = root.findViewById(R.id.tvPrice);
        tvStock = root.findViewById(R.id.tvStock);
        btnDecrease = root.findViewById(R.id.btnDecrease);
        // etInputNum is the one editable view; the count it shows is text, so code reading it has
        // to parse it.
        etInputNum = root.findViewById(R.id.etInputNum);
        btnIncrease = root.findViewById(R.id.btnIncrease);
        btnMax = root.findViewById(R.id.btnMax);
        btnCancel = root.findViewById(R.id.btnCancel);
        btnAll = root.findViewById(R.id.btnAll);
    }

    /**
     * Each call makes a new binding and searches the root again. Nothing is cached, so one binding
     * per inflated root should be kept and reused.
     */
    public static BoxDecomposeBinding bind(View root) {
        return new BoxDecomposeBinding(root);
    }
}
