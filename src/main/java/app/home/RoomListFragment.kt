package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ext.launchTask
import app.ui.click.PartyGridAdapter
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.ui.HomeViewModel
import roomjoin.RoomJoiner

/**
 * One category tab of the party page (arguments categoryId, serviceType): its live rooms in a
 * grid, page by page; tapping a room joins it and opens its screen.
 */
class RoomListFragment : Fragment() {
    val viewModel: HomeViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    val adapter = PartyGridAdapter(ArrayList())
    val addedRoomIds = HashSet<Int>()
    lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        list = RecyclerView(inflater.context)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.categoryId = arguments?.getInt("categoryId") ?: 0
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.data[position] as QuickMultipleEntity
            val room = entity.room
            if (room != null) {
                RoomJoiner.getInstance().joinRoom(requireActivity(), room.room_id, RoomEntryAction(entity))
            }
        }
        list.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { loadPage() }
        viewModel.partyList.observe(viewLifecycleOwner) { page ->
            val rooms = page.room_list.filter { addedRoomIds.add(it.room_id) }
                .map { QuickMultipleEntity(2).apply { room = it } }
            @Suppress("UNCHECKED_CAST")
            (adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any, *>).addData(rooms)
            if (page.is_ended) adapter.loadMoreModule.loadMoreEnd(false) else adapter.loadMoreModule.loadMoreComplete()
        }
        // A failed page (HomeLoadMoreTask) ends the running load-more, so the footer offers it again.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreFail()
        }
        loadPage()
    }

    /** Loads the category's next page of rooms. */
    fun loadPage() {
        viewModel.launchTask { HomeLoadMoreTask(viewModel, null).invoke(this) }
    }
}
