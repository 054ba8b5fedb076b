package app.mine.shop

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.databinding.MineFragmentStoreBinding
import app.room.dialog.RaffleDialog
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The backpack's gift page (MyBackpackActivity's "我的礼物"): the gift boxes (category 1) in a row over the gifts the
 * user holds, in pages of 20 (PageIncrementListener, SwipeRefreshListener). A box's tap opens its description
 * (BoxItemClickListener -> BoxDescDialog); its confirm opens the count chosen (BoxRaffleCallback), the prizes show in
 * RaffleDialog and join the gifts.
 */
class StoreFragment : HiltBaseDialogFragment<MineFragmentStoreBinding, DecorationViewModel>() {
    /** The gifts' page loaded last. */
    @JvmField
    var page = 1

    /** The gifts shown: listAdapter's data. */
    @JvmField
    val giftList = ArrayList<GiftListBean.Gift>()

    @JvmField
    val boxAdapter = BoxAdapter()

    @JvmField
    val listAdapter = GiftAdapter(giftList)

    private val viewModel: DecorationViewModel by lazy { ViewModelProvider(this)[DecorationViewModel::class.java] }

    override fun createBinding(): MineFragmentStoreBinding =
        MineFragmentStoreBinding.inflate(LayoutInflater.from(requireContext()), null, false)

    override fun MineFragmentStoreBinding.initViews() {
        rvBox.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvBox.adapter = boxAdapter
        boxAdapter.setOnItemClickListener(BoxItemClickListener(this@StoreFragment, requireActivity()))
        rvGift.layoutManager = LinearLayoutManager(requireContext())
        rvGift.adapter = listAdapter
        listAdapter.loadMoreModule.setOnLoadMoreListener(PageIncrementListener(this@StoreFragment))
        refreshLayout.setOnRefreshListener(SwipeRefreshListener(this@StoreFragment))
    }

    override fun loadInitialData() = loadData()

    /** Page 1 also loads the boxes again and replaces the gifts; later pages append. */
    fun loadData() {
        val pageNo = page
        viewLifecycleOwner.lifecycleScope.launch {
            if (pageNo == 1) {
                val boxes = request { viewModel.repository.boxConfigs(1) }
                boxes?.data?.let { boxAdapter.setList(it.list) }
            }
            val answer = request { viewModel.repository.giftBag(pageNo) }
            binding.refreshLayout.isRefreshing = false
            val gifts = answer?.data?.list ?: run {
                if (listAdapter.loadMoreModule.isLoading) listAdapter.loadMoreModule.loadMoreFail()
                return@launch
            }
            if (pageNo == 1) giftList.clear()
            giftList.addAll(gifts)
            listAdapter.notifyDataSetChanged()
            if (gifts.size < PAGE_SIZE) listAdapter.loadMoreModule.loadMoreEnd() else listAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /** Opens count of the box; the prizes show and the gifts load again. */
    fun raffle(boxId: Int, count: Int) {
        lifecycleScope.launch {
            val answer = request { viewModel.repository.raffle(boxId, count) } ?: return@launch
            val prizes = answer.data
            RaffleDialog.Factory.create(RaffleBean(prizes?.gift_list, prizes?.diamond ?: 0)).show(parentFragmentManager, "raffle")
            page = 1
            loadData()
        }
    }

    /** The answer when the server took the request (code 200), else null after its message shows. */
    private suspend fun <T> request(call: suspend () -> BaseResponse<T>): BaseResponse<T>? {
        val answer = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ToastUtil.show("网络异常")
            return null
        }
        if (answer.code != 200) {
            ToastUtil.show(answer.msg)
            return null
        }
        return answer
    }

    /** The gift boxes: image, name and price. */
    class BoxAdapter : BaseQuickAdapter<ConfigsByCategoryBean.BoxConfig, BaseViewHolder>(R.layout.mine_item_store_box) {
        override fun convert(holder: BaseViewHolder, item: ConfigsByCategoryBean.BoxConfig) {
            holder.getView<android.widget.ImageView>(R.id.iv_box).load(item.img)
            holder.setText(R.id.tv_box_name, item.name)
            holder.setText(R.id.tv_box_price, "${item.price}钻石")
        }
    }

    /** The gifts held: image, name and count. */
    class GiftAdapter(gifts: MutableList<GiftListBean.Gift>) :
        BaseQuickAdapter<GiftListBean.Gift, BaseViewHolder>(R.layout.mine_item_backpack, gifts), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: GiftListBean.Gift) {
            holder.getView<android.widget.ImageView>(R.id.iv_icon).load(item.gift_img)
            holder.setText(R.id.tv_name, item.gift_name)
            holder.setText(R.id.tv_num, "x${item.gift_num}")
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}

/** BoxDescDialog's confirm on the gift page: opens the count chosen of the box. */
class BoxRaffleCallback(private val fragment: StoreFragment) : (Int, Int, ConfigsByCategoryBean.BoxConfig) -> Unit {
    override fun invoke(boxId: Int, count: Int, box: ConfigsByCategoryBean.BoxConfig) = fragment.raffle(boxId, count)
}
