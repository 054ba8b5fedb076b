/*
 * A shared click listener whose type chooses a close or toggle action. Type 0 dismisses a
 * DecomposeSuccessDialog, 1 flips a StickerView between shown and hidden, 2 dismisses a
 * DispatchOrderDialog, and any other value forwards a chat click to BottomBarView's listener. The
 * target is cast to the class its type expects without a check.
 */
package app.room.click;

import android.view.View;

import com.star.cosmo.common.ui.StickerView;
import com.star.cosmo.room.ui.dialog.InputMessageDialog;
import com.star.cosmo.room.view.bottombar.BottomBarView;

import room.order.DispatchOrderDialog;

import views.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                DecomposeSuccessDialog decomposeSuccessDialog = (DecomposeSuccessDialog) target;
                Intrinsics.checkNotNullParameter(decomposeSuccessDialog, "this$0");
                decomposeSuccessDialog.dismiss();
                break;
            case 1:
                StickerView stickerView = (StickerView) target;
                int inputDefault = InputMessageDialog.DEFAULT_VALUE;
                // Throws if the sticker view is null, before its visibility is read.
                Intrinsics.checkNotNullExpressionValue(stickerView, "stickerView");
                // View.VISIBLE is 0, so the flag is true when the sticker is hidden or gone and
                // false when it shows, which flips its state.
                ViewUtils.setVisible(stickerView, stickerView.getVisibility() != 0);
                break;
            case 2:
                DispatchOrderDialog dispatchOrderDialog = (DispatchOrderDialog) target;
                int dialogDefault = DispatchOrderDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dispatchOrderDialog, "this$0");
                dispatchOrderDialog.dismiss();
                break;
            default:
                BottomBarView bottomBarView = (BottomBarView) target;
                int barDefault = BottomBarView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomBarView, "this$0");
                BottomBarView.Listener callback = bottomBarView.listener;
                // With no listener set the click is ignored.
                if (callback != null) {
                    callback.onChatClick();
                } else {
                    return;
                }
                break;
        }
    }
}
