package roomdialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.star.cosmo.room.ui.roombase.BaseRoomFragment

/** Kind 1: the paipai room's notice button shows the room's notice (empty until the room info is loaded). */
class NoticeClickListener(private val fragment: BaseRoomFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 1) return
        val notice = fragment.getViewModel().roomInfo.value?.notice
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("房间公告")
            .setMessage(if (notice.isNullOrEmpty()) "暂无公告" else notice)
            .setPositiveButton("确定", null)
            .show()
    }
}
