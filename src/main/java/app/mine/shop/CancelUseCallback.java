/*
 * Handles the server reply to cancelling a decoration item's use in DecorationGoodsFragment. The
 * host activity's loading view is hidden on every outcome. Code 200 resets the list to page 1,
 * reloads the goods, shows a toast and refreshes SvgaManager; any other code shows the server
 * message instead.
 */
package app.mine.shop;

import toast.ToastUtil;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.svga.SvgaManager;

public final class CancelUseCallback extends LiveRequestCallback<Empty> {

    public final DecorationGoodsFragment fragment;

    public CancelUseCallback(DecorationGoodsFragment decorationGoodsFragment) {
        super(decorationGoodsFragment);
        this.fragment = decorationGoodsFragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.fragment.getHostActivity(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        LoadingViewKt.toggleVisibility(this.fragment.getHostActivity(), false);
        if (baseResponse.getCode() == 200) {
            // Restarting at page 1 makes loadGoods' callback clear goodsList and redraw the whole
            // grid instead of appending.
            this.fragment.pageNo = 1;
            this.fragment.goodsAdapter.getLoadMoreModule().loadMoreComplete();
            this.fragment.loadGoods();
            ToastUtil.show("取消使用");
            SvgaManager.instance.refresh();
            return;
        }
        ToastUtil.show(baseResponse.getMsg());
    }
}
