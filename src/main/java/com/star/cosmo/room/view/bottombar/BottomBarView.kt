package com.star.cosmo.room.view.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.room.click.RoomBarClickListener
import cn.tjldxq.star.R

/**
 * The room's bottom bar: chat input, mic and mute, messages with their unread count, gifts, the
 * tools panel, the seat queue (sort mic), and exit. Each button tells [listener]; the room screen
 * copies call its interface [Listener] (also as OnActionListener / Callback).
 */
class BottomBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The bar's actions; a screen implements those its bar shows. */
    interface Listener {
        fun onInputClick() {}
        fun onChatClick() {}
        fun onMicClick() {}
        fun onMuteClick() {}
        fun onMessageClick() {}
        fun onGiftClick() {}
        fun onPanelClick() {}
        fun onToolsClick() {}
        fun onMoreClick() {}
        fun onAVConfigClick() {}
        fun onManageClick() {}
        fun onManagerClick() {}
        fun onRankClick() {}
        fun onApplySeatClick() {}
        fun onMicQueueClick() {}
        fun onExitClick() {}
        fun onAction() {}
        fun onButtonClick() {}
    }

    @JvmField var listener: Listener? = null

    val inputBtn: TextView
    val micBtn: TextView
    val muteBtn: TextView
    val messageBtn: TextView
    val unreadView: TextView
    val giftBtn: TextView
    val panelBtn: TextView
    val sortMicBtn: TextView
    val exitBtn: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.room_view_bottom_bar, this, true)
        inputBtn = findViewById<TextView>(R.id.tv_bar_input)!!
        micBtn = findViewById<TextView>(R.id.tv_bar_mic)!!
        muteBtn = findViewById<TextView>(R.id.tv_bar_mute)!!
        messageBtn = findViewById<TextView>(R.id.tv_bar_message)!!
        unreadView = findViewById<TextView>(R.id.tv_bar_unread)!!
        giftBtn = findViewById<TextView>(R.id.tv_bar_gift)!!
        panelBtn = findViewById<TextView>(R.id.tv_bar_panel)!!
        sortMicBtn = findViewById<TextView>(R.id.tv_bar_sort_mic)!!
        exitBtn = findViewById<TextView>(R.id.tv_bar_exit)!!
        // One slot per button; the copies name a slot differently.
        inputBtn.setOnClickListener { listener?.onInputClick(); listener?.onChatClick() }
        // The record permission first (RoomBarClickListener kind 4), then MicPermissionAction.
        micBtn.setOnClickListener(RoomBarClickListener(this, 4))
        muteBtn.setOnClickListener { listener?.onMuteClick() }
        messageBtn.setOnClickListener { listener?.onMessageClick() }
        giftBtn.setOnClickListener { listener?.onGiftClick() }
        panelBtn.setOnClickListener { listener?.onPanelClick(); listener?.onToolsClick() }
        sortMicBtn.setOnClickListener {
            listener?.onManageClick(); listener?.onApplySeatClick(); listener?.onAVConfigClick(); listener?.onMicQueueClick()
        }
        exitBtn.setOnClickListener { listener?.onExitClick(); listener?.onMoreClick() }
        setOnSeat(false)
        setUnReadCount(0)
    }

    /** Whether the chat input opens (public chat open). */
    fun setEnterStatus(open: Boolean) {
        inputBtn.isEnabled = open
        inputBtn.text = if (open) "说点什么..." else "公屏已关闭"
    }

    fun setUnReadCount(count: Int) {
        unreadView.visibility = if (count > 0) View.VISIBLE else View.GONE
        unreadView.text = if (count > 99) "99+" else count.toString()
    }

    /** The mic button shows while the user sits on a seat. */
    fun setOnSeat(onSeat: Boolean) {
        micBtn.visibility = if (onSeat) View.VISIBLE else View.GONE
    }

    /** true: the mic is open (the button closes it). */
    fun setMicEnabled(enabled: Boolean) {
        micBtn.isSelected = enabled
        micBtn.text = if (enabled) "闭麦" else "开麦"
    }

    /** The mic click once the record permission is granted. */
    class MicPermissionAction(private val bar: BottomBarView) : Runnable {
        override fun run() {
            bar.listener?.onMicClick()
        }
    }

    companion object {
        @JvmField val DEFAULT_VALUE = 0
    }
}
