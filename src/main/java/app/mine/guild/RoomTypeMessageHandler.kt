/*
 * Receives Handler messages for MyGuildActivity, first hiding its loading view and then showing
 * either an error toast or a room-type picker dialog.
 */
package app.mine.guild

import android.os.Handler
import android.os.Message
import toast.ToastUtil
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.RoomType
import com.star.cosmo.mine.ui.guild.MyGuildActivity
import com.star.cosmo.mine.ui.guild.RoomTypeDialog
import app.mine.callbacks.MyGuildRoomTypeListener

class RoomTypeMessageHandler(
    private val activity: MyGuildActivity
) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        activity.loadingView.toggleVisibility(false)
        // A what of -1 carries an error string in obj; any other value carries the room type list.
        when (msg.what) {
            -1 -> ToastUtil.show(msg.obj as String)
            else -> {
                with(RoomTypeDialog()) {
                    // The listener is built around the dialog itself.
                    listener = MyGuildRoomTypeListener(this)
                    roomTypes = msg.obj as ArrayList<RoomType>
                    show(this@RoomTypeMessageHandler.activity.supportFragmentManager, "typedialog")
                }
            }
        }
        // Returning true marks the message as handled, so the Handler's own handleMessage is not
        // called.
        return true
    }
}
