/*
 * Dispatches a View click to one of four actions chosen by kind, casting target to the type that
 * action needs. Kind 0 opens the backpack rules web page from MyBackpackActivity, kind 1 opens a
 * user's personal home page, and kind 2 opens the wallet from GamePurchaseCoinDialog. Any other
 * kind shows a confirmation CommonDialog from RoomConfigDialog, for the room owner only. A target
 * of the wrong type for its kind throws ClassCastException when clicked.
 */
package app.mine.shop;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ARouter.getInstance().getClass();
                // The activity is the navigation context, and RouteUrls.BACKPACK_RULES_URL is
                // passed as the url extra.
                ARouter.getInstance().build("/module_web/WebActivity").withString("url", RouteUrls.BACKPACK_RULES_URL).navigation(activity);
                return;
            }
            case 1: {
                OnlineUserBean.User user = (OnlineUserBean.User) target;
                Intrinsics.checkNotNullParameter(user, "$item");
                ARouter.getInstance().getClass();
                // The user's id goes in extraCommon, and navigation is started without an explicit
                // context.
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity").withInt("extraCommon", user.getUser_id())
                        .navigation();
                return;
            }
            case 2: {
                Fragment fragment = (GamePurchaseCoinDialog) target;
                int marker = GamePurchaseCoinDialog.classInitMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ARouter.getInstance().getClass();
                // getContext returns null if the dialog is not attached at click time; the route
                // is still built and navigated.
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.getContext());
                return;
            }
            default: {
                RoomConfigDialog this$0 = (RoomConfigDialog) target;
                int marker = RoomConfigDialog.classInitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Users who are not the owner only get a toast and no dialog.
                if (!RoomManager.instanceHolder.getInstance().isSelfOwner()) {
                    ToastUtil.show("只有房主才可以解散房间");
                } else {
                    ConfirmDialogCallback2 confirmDialogCallback2 = new ConfirmDialogCallback2(this$0);
                    // The value 1 is stored as the dialog's buttonStyle, and
                    // ConfirmDialogCallback2, built on this RoomConfigDialog, is set as its
                    // listener.
                    Integer dialogType = 1;
                    CommonDialog createDestroyDialog = new CommonDialog();
                    createDestroyDialog.title = "解散房间将清空房间人员哦～";
                    createDestroyDialog.positiveText = "确定";
                    createDestroyDialog.negativeText = "取消";
                    createDestroyDialog.buttonStyle = dialogType;
                    createDestroyDialog.listener = confirmDialogCallback2;
                    // The new dialog is kept in presenter before showing, so RoomConfigDialog
                    // holds a reference to it. checkNotNull then re-reads that just-set field to
                    // get its tag.
                    this$0.presenter = createDestroyDialog;
                    FragmentManager parentFragmentManager = this$0.getParentFragmentManager();
                    Fragment destroyDialog = this$0.presenter;
                    Intrinsics.checkNotNull(destroyDialog);
                    createDestroyDialog.show(parentFragmentManager, destroyDialog.getTag());
                }
                return;
            }
        }
    }
}
