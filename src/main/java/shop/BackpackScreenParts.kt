/*
 * Builds the backpack screen's tabbed content. BackpackPagerAdapter maps each tab position to the
 * store page or to a BackpackListFragment made with a kind and a type. BackpackTitleAdapter draws
 * the matching titles, and both are sized by the activity's tabTitles. Each list fetches its rows
 * through the activity-scoped DecorationViewModel's repository and turns items, pretty numbers or
 * goods into one Row shape. Item rows open a chain of dialogs whose callbacks run the merge or
 * break request, close the count dialog by tag, show the result and reload.
 */
package shop

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.shop.BoxItemCallback
import app.mine.shop.ShopBoxActions
import app.room.click.BoxDecomposeDialog
import app.room.click.BoxItemDialog
import app.room.click.BoxSelectDialog
import app.room.click.ComposesSuccessDialog
import app.room.click.DecomposeSuccessDialog
import cn.tjldxq.star.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import toast.ToastUtil
import androidx.fragment.app.Fragment
import app.mine.shop.StoreFragment
import app.mine.shop.TabClickListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** One page per backpack tab (MyBackpackActivity.getTabTitles). */
class BackpackPagerAdapter(private val activity: MyBackpackActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.tabTitles.size

    /**
     * Tab 0 is the store page, which takes no arguments.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> StoreFragment()
        1 -> BackpackListFragment.newInstance(BackpackListFragment.KIND_ITEMS, 0)
        // Tabs 2 and 3 give pretty-number types 1 and 2 through position - 1. From tab 4 on,
        // position - 4 indexes GOODS_TYPES, so tab 7 lists goods type 6, and tabTitles must hold
        // at most 10 entries.
        2, 3 -> BackpackListFragment.newInstance(BackpackListFragment.KIND_PRETTY_NUMBERS, position - 1)
        else -> BackpackListFragment.newInstance(BackpackListFragment.KIND_GOODS, GOODS_TYPES[position - 4])
    }

    companion object {
        /** The goods types of the tabs from "头像框" on (the decoration shop's 1 to 5, and 6 the name card). */
        val GOODS_TYPES = intArrayOf(1, 2, 3, 6, 4, 5)
    }
}

/** The backpack tabs' titles; a tap shows that tab's page. */
class BackpackTitleAdapter(private val activity: MyBackpackActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int = activity.tabTitles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
        text = activity.tabTitles[index]
        setNormalColor(Color.parseColor("#616161"))
        setSelectedColor(Color.parseColor("#212121"))
        // TabClickListener gets the index of the tab to select.
        setOnClickListener(TabClickListener(activity, index))
    }

    /**
     * No indicator is drawn, so only the title colours mark the selected tab.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}

/**
 * A backpack tab's list: the fragments the user holds (a tap offers merging or breaking them: BoxSelectDialog ->
 * BoxItemDialog / BoxDecomposeDialog -> the success dialogs), the pretty numbers of a type (1 user, 2 room), or the
 * decorations of a goods type.
 */
class BackpackListFragment : Fragment() {
    /**
     * Scoped to the activity, so every backpack tab shares one view model and its repository.
     */
    private val viewModel: DecorationViewModel by lazy { ViewModelProvider(requireActivity())[DecorationViewModel::class.java] }

    /**
     * Created with the fragment, not the view, and each load replaces its rows through setList.
     */
    @JvmField
    val adapter = RowAdapter()

    /**
     * Set only in onViewCreated; load leaves it alone while it is null.
     */
    private var emptyView: View? = null

    /** One row: name, count or state, image, and the fragment it shows (for KIND_ITEMS). */
    data class Row(val name: String?, val detail: String, val image: String?, val item: BoxItemBean.Item? = null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mine_fragment_backpack_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.findViewById(R.id.tv_empty)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        /**
         * Only KIND_ITEMS rows carry an item, so taps on pretty-number and goods rows do nothing.
         */
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position).item?.let { offer(it) } }
        load()
    }

    /** Loads the tab's rows again. */
    fun load() {
        // The arguments come from newInstance, and requireArguments throws for a fragment built
        // any other way.
        val kind = requireArguments().getInt(KEY_KIND)
        val type = requireArguments().getInt(KEY_TYPE)
        val repository = viewModel.repository
        // Tied to the view's lifecycle, so a load still running when the view is destroyed is
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed request gives null, and the elvis return keeps the previous rows and empty
            // view. Only an empty server list shows the empty view. Pretty-number and goods rows
            // get a state text only when the entry is in use.
            val rows: List<Row> = when (kind) {
                KIND_ITEMS -> request { repository.itemBag() }?.map { Row(it.item_name, "x${it.item_num}", it.item_img, it) }
                KIND_PRETTY_NUMBERS -> request { repository.prettyNumbers(type) }?.map { Row(it.number, if (it.in_use == 1) "使用中" else "", null) }
                else -> request { repository.backpackGoods(type) }?.map { Row(it.goodsName, if (it.isUse == 1) "使用中" else "", it.goodsIcon) }
            } ?: return@launch
            adapter.setList(rows)
            emptyView?.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** A fragment's tap: merge ("composes") or break ("decomposes") some of it. */
    private fun offer(item: BoxItemBean.Item) {
        // The action string the select dialog returns, composes or decomposes, is also the tag the
        // next dialog is shown under. merge and breakUp look up that tag later to close it.
        val select = BoxSelectDialog()
        select.listener = BoxSelectDialog.ConfirmListener { action ->
            select.dismiss()
            val dialog: DialogFragment = if (action == "composes") {
                BoxItemDialog(item, object : BoxItemCallback {
                    override fun invoke(count: Int) = merge(item, count)
                })
            } else {
                BoxDecomposeDialog(item, object : ShopBoxActions.DecomposeCallback {
                    override fun invoke(count: Int) = breakUp(item, count)
                })
            }
            dialog.show(parentFragmentManager, action)
        }
        select.show(parentFragmentManager, "boxSelect")
    }

    /**
     * On success the count dialog tagged composes closes, the server's answer is shown, and the
     * list reloads so the counts match. A failed request only shows its message and leaves the
     * count dialog open.
     */
    private fun merge(item: BoxItemBean.Item, count: Int) {
        lifecycleScope.launch {
            val answer = request { viewModel.repository.mergeItems(item.item_id, count) } ?: return@launch
            (parentFragmentManager.findFragmentByTag("composes") as? DialogFragment)?.dismiss()
            ComposesSuccessDialog(answer).show(parentFragmentManager, "composesSuccess")
            load()
        }
    }

    /**
     * Works like merge, with the break request and the decomposes tag.
     */
    private fun breakUp(item: BoxItemBean.Item, count: Int) {
        lifecycleScope.launch {
            val answer = request { viewModel.repository.breakItems(item.item_id, count) } ?: return@launch
            (parentFragmentManager.findFragmentByTag("decomposes") as? DialogFragment)?.dismiss()
            DecomposeSuccessDialog(answer).show(parentFragmentManager, "decomposeSuccess")
            load()
        }
    }

    /** The answer's data when the server took the request (code 200), else null after its message shows. */
    private suspend fun <T> request(call: suspend () -> BaseResponse<T>): T? {
        // CancellationException is rethrown so a cancelled scope stops the coroutine instead of
        // showing a network error.
        val answer = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ToastUtil.show("网络异常")
            return null
        }
        // A 200 answer with null data also returns null, which callers treat as a failure without
        // any message.
        if (answer.code != 200) {
            ToastUtil.show(answer.msg)
            return null
        }
        return answer.data
    }

    /** The rows: image, name and count or state. */
    class RowAdapter : BaseQuickAdapter<Row, BaseViewHolder>(R.layout.mine_item_backpack) {
        override fun convert(holder: BaseViewHolder, item: Row) {
            // The image is null for pretty-number rows.
            holder.getView<ImageView>(R.id.iv_icon).load(item.image)
            holder.setText(R.id.tv_name, item.name)
            holder.setText(R.id.tv_num, item.detail)
        }
    }

    companion object {
        /**
         * The kind chooses which repository call load makes. The type is the pretty-number type
         * for KIND_PRETTY_NUMBERS and the goods type for KIND_GOODS, and KIND_ITEMS ignores it.
         */
        const val KIND_ITEMS = 1
        const val KIND_PRETTY_NUMBERS = 2
        const val KIND_GOODS = 3
        private const val KEY_KIND = "kind"
        private const val KEY_TYPE = "type"

        fun newInstance(kind: Int, type: Int): BackpackListFragment =
            BackpackListFragment().apply { arguments = Bundle().apply { putInt(KEY_KIND, kind); putInt(KEY_TYPE, type) } }
    }
}
