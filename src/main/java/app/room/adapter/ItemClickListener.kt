/*
 * Click listener whose type, fixed at construction, picks the behaviour. Type 0 marks one
 * RoomBgBeanItem as selected in a RoomBgAdapter and tells its listener. Any other type joins a
 * search result's room from the top activity.
 */
package app.room.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import roomjoin.RoomJoiner
import app.search.callback.RoomJoinCallback
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.search.bean.ResultEntity
import com.star.cosmo.search.bean.Room

internal class ItemClickListener(private val type: Int, first: Any, second: Any) :
    View.OnClickListener {

    private val first: Any
    private val second: Any

    init {
        this.first = first
        this.second = second
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val adapter = first as RoomBgAdapter
                val res = second as RoomBgBeanItem
                // Clearing every flag first leaves exactly one item selected, and the listener
                // gets the new choice before the list redraws.
                adapter.data.forEach {
                    it.isSelect = false
                }
                res.isSelect = true
                adapter.bgListener?.onBgSelected(res)
                adapter.notifyDataSetChanged()
            }
            else -> {
                val resultEntity = first as ResultEntity
                val room = second as Room
                // The top activity is cast to FragmentActivity, and a result with no room joins
                // with room id 0.
                ActivityUtils.getTopActivity().let {
                    val joiner: RoomJoiner = RoomJoiner.getInstance()
                    joiner.joinRoom(
                        it as FragmentActivity,
                        resultEntity.room?.room_id ?: 0,
                        RoomJoinCallback(room)
                    )
                }

            }
        }
    }
}
