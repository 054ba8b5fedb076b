package com.star.cosmo.room.view.drawer

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.room.dialog.PartyListCoroutine
import app.room.dialog.RoomCommonRepository
import com.lxj.xpopup.core.BasePopupView
import com.star.cosmo.home.bean.PartyListBean
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.JsonUtils

/**
 * The room's right-side drawer for ordinary users: the party rooms to switch to (loaded as it opens), the room's
 * settings (mixer), the gift effect switch and leaving the room. Each row tells [listener]; the room
 * screen copies call its interface [Listener] (also as Callback / OnDrawerActionListener). The close,
 * button and action listeners are set by the screens that open it and run from their own buttons'
 * shared click listeners.
 */
class ListDrawerPopupView(context: Context, @JvmField val listener: Listener?) : BasePopupView(context) {

    interface Listener {
        fun onSettingClick() {}
        fun onMixerClick() {}
        fun onGiftEffectClick() {}
        fun onRoomClick(room: PartyListBean.Room) {}
        fun onDebugFeatureClick() {}
        fun onExitClick() {}
    }

    fun interface OnCloseListener {
        fun onClose()
    }

    fun interface OnButtonClickListener {
        fun onButtonClick()
    }

    fun interface ActionListener {
        fun onAction()
    }

    @JvmField
    var closeListener: OnCloseListener? = null

    @JvmField
    var buttonClickListener: OnButtonClickListener? = null

    @JvmField
    var actionListener: ActionListener? = null

    companion object {
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = 0
    }

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    var rooms: List<PartyListBean.Room> = emptyList()
        private set

    override fun onCreate() {
        addView(list)
        row("设置") { listener?.onSettingClick(); listener?.onMixerClick() }
        row("礼物特效") { listener?.onGiftEffectClick() }
        row("退出房间") { listener?.onExitClick(); dismiss() }
        showRooms()
        // The party rooms come from the server's first page (PartyListCoroutine).
        lifecycleScope.launch {
            val data = runCatching { PartyListCoroutine(RoomCommonRepository(context), JSONObject().put("page", 1).put("page_size", 20))?.data }.getOrNull()
            JsonUtils.fromJson(JsonUtils.toJson(data), PartyListBean::class.java)?.let { setRooms(it.room_list) }
        }
    }

    /** The party rooms listed to switch to. */
    fun setRooms(rooms: List<PartyListBean.Room>) {
        this.rooms = rooms
        if (list.parent != null) showRooms()
    }

    private fun showRooms() {
        rooms.forEach { room -> row(room.room_name ?: room.room_id.toString()) { listener?.onRoomClick(room); dismiss() } }
    }

    private fun row(text: String, click: () -> Unit) {
        list.addView(TextView(context).apply {
            this.text = text
            setPadding(32, 24, 32, 24)
            setOnClickListener { click() }
        })
    }
}
