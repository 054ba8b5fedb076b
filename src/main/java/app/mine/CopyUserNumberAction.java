/*
 * Click action that copies the current user's number from the fragment's view model to the
 * clipboard and confirms this with a toast.
 */
package app.mine;

import android.view.View;

import com.star.cosmo.mine.bean.UserInfoBean;

import com.blankj.utilcode.util.ClipboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastUtil;

public final class CopyUserNumberAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MineFragment $host;

    public CopyUserNumberAction(MineFragment mineFragment) {
        super(1);
        this.$host = mineFragment;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // userInfo may not hold a value yet, so a null bean yields a null number.
        UserInfoBean userInfoBean = this.$host.getViewModel().userInfo.getValue();
        String user_number = userInfoBean != null ? userInfoBean.getUser_number() : null;
        // Copies only when a number exists and is non-empty. For example, a null bean or "" leaves
        // the clipboard untouched and shows no toast.
        if (user_number != null ? user_number.length() > 0 : false) {
            ClipboardUtils.copyText(user_number);
            ToastUtil.show("已复制到粘贴板");
        }
        return Unit.INSTANCE;
    }
}
