/*
 * Handles the reply to a request that removes one black-list entry. On failure it hides the
 * loading view and shows a network-error toast. On success it hides the loading view too, and
 * removes the row at the stored position. If blackListData is then empty, the state layout
 * switches to its empty view. Any non-200 code shows the server message instead.
 */
package app.mine.callbacks;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import databinding.ActivityBlackListBinding;
import toast.ToastUtil;

public final class BlackListRequestCallback extends LiveRequestCallback<Empty> {
    public final BlackListActivity activity;
    /**
     * Index of the row that was tapped; the caller must keep it valid until the reply arrives.
     */
    public final int position;

    public BlackListRequestCallback(BlackListActivity activity, int position) {
        super(activity);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingRef(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> response) {
        BlackListActivity blackListActivity = this.activity;
        LoadingViewKt.toggleVisibility(blackListActivity.getLoadingRef(), false);
        // Only code 200 counts as success; every other code leaves the list unchanged and shows
        // the server message.
        if (response.getCode() == 200) {
            blackListActivity.blackList.removeAt(this.position);
            // The empty check reads blackListData after the removal from blackList.
            if (blackListActivity.blackListData.isEmpty()) {
                StateLayout stateLayout = ((ActivityBlackListBinding) blackListActivity.getBinding()).stateLayout;
                stateLayout.showEmpty();
                return;
            }
            return;
        }
        ToastUtil.show(response.getMsg());
    }
}
