/*
 * Shows a room's orders in a bottom sheet, one page at a time, and keeps the current page number
 * in page. load() starts LoadOrderListCoroutine with this dialog. reload() goes back to page 1 and
 * empties the adapter before loading. It runs once when the view is created, and again from the
 * callbacks given to FinishOrderCoroutine and DispatchOrderDialog.
 */
package com.star.cosmo.room.ui.dialog.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.room.adapter.OrderListAdapter
import app.room.dialog.RoomCommonRepository
import cn.tjldxq.star.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.OrderListBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.launch
import room.order.DispatchOrderDialog
import room.order.FinishOrderCoroutine
import room.order.LoadOrderListCoroutine

/**
 * The room's paid orders, four a page (LoadOrderListCoroutine, more on scrolling); tapping an
 * order in progress finishes it (FinishOrderCoroutine), and the new order button opens
 * DispatchOrderDialog. Both reload the list.
 */
class OrderListDialog(private val roomInfo: RoomInfoBean) : BottomSheetDialogFragment() {
    /**
     * Lazy because requireContext() throws until the fragment is attached, and the field is
     * initialised before then.
     */
    val mRoomCommonRepository by lazy { RoomCommonRepository(requireContext()) }
    var page = 1
    val adapter = OrderListAdapter(ArrayList<Any>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_order_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rvOrder)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The page number goes up before load(), so the first load-more after page 1 asks for page
        // 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            load()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val order = adapter.getItem(position) as OrderListBean.Order
            // Only orders with status 1 react to a tap; a tap on any other status does nothing.
            if (order.status == 1) {
                lifecycleScope.launch { FinishOrderCoroutine(this@OrderListDialog, order.order_id) { reload() } }
            }
        }
        view.findViewById<View>(R.id.tvNewOrder)!!.setOnClickListener {
            val dialog = DispatchOrderDialog(roomInfo) { reload() }
            dialog.show(childFragmentManager, dialog.tag)
        }
        reload()
    }

    fun reload() {
        page = 1
        // The list is emptied first, so rows from the pages loaded earlier don't stay above the
        // new page 1.
        adapter.setNewInstance(ArrayList<Any>())
        load()
    }

    private fun load() {
        // Runs in the fragment's lifecycleScope, so a load still running is cancelled when the
        // dialog is destroyed.
        lifecycleScope.launch { LoadOrderListCoroutine(this@OrderListDialog, roomInfo.room_id) }
    }
}
