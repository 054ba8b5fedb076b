package app.mine.shop

import androidx.viewbinding.ViewBinding
import app.common.base.BaseLoadingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import viewmodel.BaseViewModel

/**
 * A shop page's paged goods list: RefreshListener (kind 0) sets pageNo back to 1, ends the
 * adapter's load-more and calls loadData.
 */
abstract class ShopFragment<VB : ViewBinding, VM : BaseViewModel> : BaseLoadingFragment<VB, VM>() {
    @JvmField
    var pageNo = 1

    lateinit var adapter: BaseQuickAdapter<*, *>

    abstract fun loadData()
}
