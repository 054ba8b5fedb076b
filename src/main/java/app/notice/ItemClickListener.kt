/*
 * One listener serves three callbacks, each casting the stored event to the type it needs. Child
 * clicks navigate from NoticeMessageActivity, item clicks select a gift in GiftPanelFragment, and
 * confirming the dialog leaves the room. An event of the wrong type throws ClassCastException in
 * that callback.
 */
package app.notice

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.star.cosmo.common.bean.NoticeBean
import com.star.cosmo.common.ktx.byNavi
import com.star.cosmo.message.ui.notice.NoticeMessageActivity
import com.star.cosmo.room.bean.GiftListBean
import dialog.ConfirmDialog
import app.room.lifecycle.LogoutOnSuccess
import gift.GiftPanelFragment
import roomjoin.RoomJoiner

class ItemClickListener(private val event: Any) : OnItemChildClickListener, ConfirmDialog.Listener, OnItemClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //消息跳转页面
        val activity = event as NoticeMessageActivity
        val bean = adapter.data[position] as NoticeBean
        // Does nothing if the notice has no item or navigation target.
        bean.noticeItem?.navi?.byNavi(activity)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = event as GiftPanelFragment
        val data = adapter.data as List<GiftListBean.GiftListBeanItem>
        // Clears every selection first, so the toggle below always selects, and exactly one gift
        // stays selected. For example, clicking position 2 leaves only item 2 selected.
        for (mb in data){
            mb.isSelect =false
        }
        data[position].isSelect = !data[position].isSelect
        fragment.selectedGift = data[position]
        // Full refresh, because any row may have lost its selection.
        adapter.notifyDataSetChanged()
    }

    override fun onConfirm() {
        RoomJoiner.getInstance().leaveRoom(LogoutOnSuccess.INSTANCE, false)
    }

}
