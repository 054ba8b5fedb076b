/*
 * A click handler whose type selects an action on a DialogFragment host. It confirms a
 * BoxItemDialog quantity, opens a coin purchase dialog from a GameSingingDialog, or opens the
 * seated user's home page from a VoiceRoomPersonalDialog. Each branch casts host, so the type and
 * the host class must match.
 */
package app.room.click;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.room.bean.SeatBean;

import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.GameSingingDialog;
import app.room.dialog.TextInputCallback;
import app.room.dialog.VoiceRoomPersonalDialog;
import toast.ToastUtil;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment host;

    public ItemClickListener(DialogFragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BoxItemDialog dialog = (BoxItemDialog) this.host;
                int quantity = dialog.quantity;
                // The quantity comes from the dialog's text watcher; 0 or less shows a toast and
                // the callback is not called.
                if (quantity <= 0) {
                    ToastUtil.show("\u6570\u91cf\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e0");
                } else {
                    dialog.onQuantityChange.invoke(quantity);
                }
                return;
            }
            case 1: {
                GameSingingDialog fragment = (GameSingingDialog) this.host;
                // Shown on the parent fragment manager with the singing dialog's purchase info and
                // a TextInputCallback bound to that dialog.
                GamePurchaseCoinDialog purchaseDialog = new GamePurchaseCoinDialog(fragment.purchaseInfo, new TextInputCallback(fragment));
                purchaseDialog.show(fragment.getParentFragmentManager(), purchaseDialog.getTag());
                return;
            }
            default: {
                VoiceRoomPersonalDialog dialog = (VoiceRoomPersonalDialog) this.host;
                com.alibaba.android.arouter.launcher.ARouter.getInstance();
                Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_main/PersonalHomePageActivity");
                SeatBean seat = dialog.seat;
                String userId = seat.getUserId();
                // The user id string is parsed to an int for extraCommon, and a null id sends 0;
                // navigation uses the dialog's activity as its context.
                postcard.withInt("extraCommon", userId != null ? Integer.parseInt(userId) : 0)
                        .navigation(dialog.requireActivity());
                return;
            }
        }
    }
}
