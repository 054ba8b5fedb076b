/*
 * Shows and acts on the goods of one decoration type. Paging runs through the fragment's pageNo
 * and loadGoods: refresh resets the page to 1 and load-more increments it first. Tapping a row's
 * tvAction shows the host's loading, chooses buy, stop or use from isBuy and isUse, and launches
 * GoodsRequestBlock on the view model. Each request block turns its repository call into a flow
 * and posts either the response or the error to a LiveRequestCallback. BuyGoodsCallback then hides
 * the loading and reloads page 1 on code 200.
 */
package app.mine.shop

import android.view.View
import android.widget.TextView
import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coroutine.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/** The goods of one decoration type: name, price, and buy, use or stop. */
class GoodsAdapter : BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.mine_item_decoration_goods), LoadMoreModule {
    init {
        // Registers tvAction so its taps reach the child-click listener rather than the row's item
        // click.
        addChildClickViewIds(R.id.tvAction)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        holder.getViewOrNull<TextView>(R.id.tvName)?.text = item.goodsName
        holder.getViewOrNull<TextView>(R.id.tvPrice)?.text = "${item.price}钻石"
        // Branch order matches GoodsItemChildClickListener, so the label always describes the
        // request a tap will send. For example, isBuy 1 with isUse 0 reaches the else branch, the
        // use label.
        holder.getViewOrNull<TextView>(R.id.tvAction)?.text = when {
            item.isBuy != 1 -> "购买"
            item.isUse == 1 -> "取消使用"
            else -> "使用"
        }
    }
}

/** Loads the next page (action 0). */
class GoodsLoadMoreListener(private val fragment: DecorationGoodsFragment, private val action: Int) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (action == 0) {
            // Increments before loading so loadGoods requests the next page; listeners built with
            // any action other than 0 ignore the event.
            fragment.pageNo++
            fragment.loadGoods()
        }
    }
}

/** Pull to refresh: the list again from page 1. */
class GoodsRefreshListener(private val fragment: DecorationGoodsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // pageNo must be reset before loadGoods so the request fetches the first page.
        fragment.pageNo = 1
        fragment.loadGoods()
    }
}

/**
 * A goods row's action (action 0): buys goods not owned (v1/goods/buy), else stops the one in use
 * (v1/goods/stop, CancelUseCallback) or uses it (v1/goods/use, UseSuccessCallback).
 */
class GoodsItemChildClickListener(private val fragment: DecorationGoodsFragment, private val action: Int) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Ignores taps from other child views and any listener whose action is not 0.
        if (action != 0 || view.id != R.id.tvAction) return
        // position indexes goodsList directly, so goodsList must hold the adapter's rows in the
        // same order.
        val item = fragment.goodsList[position]
        val model = fragment.`viewModel$delegate`.value
        // Loading is shown before the request; the callbacks hide it again.
        toggleVisibility(fragment.hostActivity, true)
        when {
            // Same conditions in the same order as GoodsAdapter's label. Each branch pairs the
            // repository action string with the callback that handles its result.
            item.isBuy != 1 -> CoroutineLauncher.launch(model, GoodsRequestBlock(model, item.goodsId, "buy", BuyGoodsCallback(fragment)))
            item.isUse == 1 -> CoroutineLauncher.launch(model, GoodsRequestBlock(model, item.goodsId, "stop", CancelUseCallback(fragment)))
            else -> CoroutineLauncher.launch(model, GoodsRequestBlock(model, item.goodsId, "use", UseSuccessCallback(fragment)))
        }
    }
}

/** Result of a buy request: the list again from page 1 on success, else the server's message. */
class BuyGoodsCallback(private val fragment: DecorationGoodsFragment) : LiveRequestCallback<Empty>(fragment) {
    override fun onFailure(throwable: Throwable) {
        // The base failure handling runs first, then the loading is hidden, as on success.
        super.onFailure(throwable)
        toggleVisibility(fragment.hostActivity, false)
    }

    override fun onSuccessful(response: BaseResponse<Empty>) {
        toggleVisibility(fragment.hostActivity, false)
        // Only code 200 counts as bought: the list reloads from page 1 so the item's owned state
        // is fetched again. Any other code shows the server's msg and leaves the list unchanged.
        if (response.code == 200) {
            fragment.pageNo = 1
            fragment.loadGoods()
            ToastUtil.show("购买成功")
        } else {
            ToastUtil.show(response.msg)
        }
    }
}

/** Loads page of goods type for the user (v1/goods/index, pages of 20) into callback. */
class LoadGoodsBlock(
    private val viewModel: DecorationViewModel,
    private val userId: Int,
    private val goodsType: Int,
    private val page: Int,
    private val callback: LiveRequestCallback<List<GoodsItem>>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // request wraps the suspend call in a flow. Errors caught upstream are posted to the same
        // callback as responses, so the callback receives exactly one of the two per emission
        // path.
        repository.request(suspend { repository.getGoodsIndex(userId, goodsType, page) })
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}

/** Buys, uses or stops goods (v1/goods/buy, use, stop) and hands the answer to callback. */
class GoodsRequestBlock(
    private val viewModel: DecorationViewModel,
    private val goodsId: Int,
    private val action: String,
    private val callback: LiveRequestCallback<Empty>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // goodsAction sends "buy" and "use" to their endpoints and every other string to stop, so
        // action must be one of the three values GoodsItemChildClickListener passes.
        repository.request(suspend { repository.goodsAction(action, goodsId) })
            .catch { callback.postValue(it) }
            .collect { callback.postValue(it) }
    }
}
