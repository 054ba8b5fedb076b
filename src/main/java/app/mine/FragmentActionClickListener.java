/*
 * Shared click listener for three different fragment hosts, chosen by the type fixed at
 * construction. The fragment is cast to the host type that the case expects, so a mismatched pair
 * throws ClassCastException on click. For type 0, a user-info check decides whether a coroutine
 * starts. For type 1, a coin purchase dialog opens. Any other type reports a selection and closes
 * the dialog.
 */
package app.mine;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.MineViewModel;

import coroutine.CoroutineLauncher;
import app.room.dialog.GameBoxDialog;
import app.room.dialog.GameBoxPurchaseCoinDialog;
import app.room.dialog.RelationTimePopupDialog;
import app.room.dialog.ShowBalanceAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import userdata.UserDataManager;

public final class FragmentActionClickListener implements View.OnClickListener {

    /**
     * Chosen once in the constructor; it must match the concrete class of fragment.
     */
    public final int type;

    public final Fragment fragment;

    public FragmentActionClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // The type selects the host: 0 = MineFragment, 1 = GameBoxDialog, otherwise RelationTimePopupDialog.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        final Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                MineFragment mineFragment = (MineFragment) fragment;
                int requestCode = MineFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                // Reads the cached login user; a missing login or a missing user info leaves
                // userInfo null.
                LoginUserInfoBean loginUser = UserDataManager.getInstance().getLoginUser();
                UserInfoBean userInfo = loginUser != null ? loginUser.getUserInfo() : null;
                // Proceeds when no user info is cached or identity_verified is nonzero. Only a
                // cached value of 0 blocks the action and shows a toast instead.
                if (userInfo == null || userInfo.getIdentity_verified() != 0) {
                    MineViewModel viewModel = mineFragment.getViewModel();
                    viewModel.getClass();
                    // Starts FragmentEntryPoint as a coroutine through CoroutineLauncher on the
                    // fragment's view model.
                    CoroutineLauncher.launch(viewModel, new FragmentEntryPoint(viewModel, null));
                    return;
                }
                mineFragment.showToast("创建房间需要实名认证");
                return;
            case 1:
                GameBoxDialog gameBoxDialog = (GameBoxDialog) fragment;
                int defaultValue = GameBoxDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                // The purchase dialog gets this game box's actId and ShowBalanceAction as its
                // callback.
                GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog = new GameBoxPurchaseCoinDialog(gameBoxDialog.actId, ShowBalanceAction.INSTANCE);
                // Shown through the parent fragment manager, so the new dialog is a sibling of the
                // game box dialog rather than its child.
                gameBoxPurchaseCoinDialog.show(gameBoxDialog.getParentFragmentManager(), gameBoxPurchaseCoinDialog.getTag());
                return;
            default:
                final RelationTimePopupDialog relationTimePopupDialog = (RelationTimePopupDialog) fragment;
                int defaultStyle = RelationTimePopupDialog.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(relationTimePopupDialog, "this$0");
                // onSelected may be unset; in that case nothing is reported, but the dialog is
                // still dismissed.
                Function1<? super Integer, Unit> onSelected = relationTimePopupDialog.onSelected;
                if (onSelected != null) {
                    // This listener always reports the fixed value 7.
                    onSelected.invoke(7);
                }
                relationTimePopupDialog.dismiss();
                return;
        }
    }
}
