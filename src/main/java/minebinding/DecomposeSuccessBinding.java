/*
 * Holds the views of the decompose success dialog box: a list for the gifts the break gave and a
 * close button. bind wraps an inflated root, and the constructor looks each view up by id once.
 */
package minebinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.tjldxq.star.R;

/** Data binding of mine_dialog_box_decomposes_success: the gifts a break gave (app.room.click.DecomposeSuccessDialog). */
public final class DecomposeSuccessBinding extends ViewDataBinding {
    public final RecyclerView rvGifts;
    public final TextView btnClose;

    /**
     * Private, so bind is the only way to build one.
     */
    private DecomposeSuccessBinding(View root) {
        super(root);
        rvGifts = root.findViewById(R.id.rvGifts);
        btnClose = root.findViewById(R.id.btnClose);
    }

    public static DecomposeSuccessBinding bind(View root) {
        return new DecomposeSuccessBinding(root);
    }
}
