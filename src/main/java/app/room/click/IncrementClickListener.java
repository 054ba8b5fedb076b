/*
 * A shared click listener with two branches. Type 0 raises a BoxDecomposeDialog's count by one, up
 * to the item's stock; any other type forwards a rank click to BottomBarView's listener.
 */
package app.room.click;

import android.view.View;

import com.star.cosmo.room.view.bottombar.BottomBarView;

import minebinding.BoxDecomposeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IncrementClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public IncrementClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                BoxDecomposeDialog boxDecomposeDialog = (BoxDecomposeDialog) target;
                Intrinsics.checkNotNullParameter(boxDecomposeDialog, "this$0");
                BoxDecomposeBinding binding = boxDecomposeDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String cur = binding.etInputNum.getText().toString();
                // An empty field counts as 1, as in the dialog's TextWatcher, so the first tap on
                // an empty field writes 2.
                Integer cur_int = cur.isEmpty() ? 1 : Integer.parseInt(cur);
                int max = 0;
                // The item's stock is the upper limit, and with no item the limit is 0, so the
                // count never rises. For example, stock 5 and text "5" leaves it unchanged, while
                // text "3" becomes "4".
                if (cur_int < (boxDecomposeDialog.item == null ? max : boxDecomposeDialog.item.getItem_num())) {
                    binding.etInputNum.setText(String.valueOf(cur_int + 1));
                }
                break;
            default:
                BottomBarView bottomBarView = (BottomBarView) target;
                int barDefault = BottomBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.Listener callback = bottomBarView.listener;
                // With no listener set the click is ignored.
                if (callback != null) {
                    callback.onRankClick();
                } else {
                    return;
                }
                break;
        }
    }
}
