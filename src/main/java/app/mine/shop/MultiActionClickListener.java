package app.mine.shop;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.mine.ui.decoration.MyBackpackActivity;
import com.star.cosmo.room.bean.OnlineUserBean;

import app.audio.panel.CommonDialog;
import app.config.RouteUrls;
import app.room.dialog.ConfirmDialogCallback2;
import app.room.dialog.GamePurchaseCoinDialog;
import app.room.dialog.RoomConfigDialog;
import toast.ToastUtil;
import app.room.gift.RoomManager;

/**
 * kind 0 opens the backpack rules page, 1 a user profile, 2 the wallet, and any other kind the
 * dissolve-room prompt. target must match the kind.
 */
final public class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MyBackpackActivity activity = (MyBackpackActivity) target;
                int marker = MyBackpackActivity.classInitMarker;
                pm.j_2.f(activity, "this$0");
                e3.a_2.b().getClass();
                e3.a_2.a("/module_web/WebActivity").withString("url", RouteUrls.BACKPACK_RULES_URL).navigation(activity);
                return;
            }
            case 1: {
                OnlineUserBean.User user = (OnlineUserBean.User) target;
                pm.j_2.f(user, "$item");
                e3.a_2.b().getClass();
                e3.a_2.a("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUser_id())
                        .navigation();
                return;
            }
            case 2: {
                Fragment fragment = (GamePurchaseCoinDialog) target;
                int marker = GamePurchaseCoinDialog.classInitMarker;
                pm.j_2.f(fragment, "this$0");
                e3.a_2.b().getClass();
                // The dialog supplies a context only while it is attached.
                e3.a_2.a("/module_wallet/WalletActivityV2").navigation(fragment.getContext());
                return;
            }
            default: {
                RoomConfigDialog this$0 = (RoomConfigDialog) target;
                int marker = RoomConfigDialog.classInitMarker;
                pm.j_2.f(this$0, "this$0");
                // Only the room owner may dissolve the room. Anyone else gets a toast and no
                // dialog.
                if (!RoomManager.Companion.getInstance().isSelfOwner()) {
                    ToastUtil.showShort("只有房主才可以解散房间");
                } else {
                    ConfirmDialogCallback2 confirmDialogCallback2 = new ConfirmDialogCallback2(this$0);
                    Integer dialogType = 1;
                    // Every click builds a new confirm dialog and stores it in destroyDialog,
                    // replacing the earlier one.
                    CommonDialog createDestroyDialog = new CommonDialog();
                    createDestroyDialog.content = "解散房间将清空房间人员哦～";
                    createDestroyDialog.confirmText = "确定";
                    createDestroyDialog.cancelText = "取消";
                    createDestroyDialog.dialogType = dialogType;
                    createDestroyDialog.listener = confirmDialogCallback2;
                    this$0.destroyDialog = createDestroyDialog;
                    FragmentManager parentFragmentManager = this$0.getParentFragmentManager();
                    Fragment destroyDialog = this$0.destroyDialog;
                    pm.j_2.c(destroyDialog);
                    // The tag comes from the dialog just stored, which has not been shown yet.
                    createDestroyDialog.show(parentFragmentManager, destroyDialog.getTag());
                }
                return;
            }
        }
    }
}
