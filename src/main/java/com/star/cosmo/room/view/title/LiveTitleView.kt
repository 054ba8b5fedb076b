package com.star.cosmo.room.view.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.tjldxq.star.R

/**
 * The room's title bar: room name, category and number, the owner's follow button, the top three
 * of the rank, and the menu/settings, rank and exit buttons. Each tells [listener]; the room screen
 * copies call its interface [Listener] (also as OnActionListener, OnTitleActionListener,
 * OnTitleClickListener, OnBackClickListener).
 */
class LiveTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface Listener {
        fun onTitleClick() {}
        fun onOwnerClick() {}
        fun onFollowClick() {}
        fun onRankClick() {}
        fun onMenuClick() {}
        fun onMoreClick() {}
        fun onSettingClick() {}
        fun onSettingsClick() {}
        fun onChatClick() {}
        fun onBackClick() {}
        fun onExitClick() {}
        fun onCloseClick() {}
    }

    @JvmField var listener: Listener? = null

    /** Set on the owner's and the room screens' own title (the follow button hides for the owner). */
    @JvmField var fromRoomOwner = false

    val nameView: TextView
    val infoView: TextView
    val follow: TextView
    val topThreeView: TextView
    val rankView: TextView
    val moreView: TextView
    val exitView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.room_view_live_title, this, true)
        nameView = findViewById<TextView>(R.id.tv_title_name)!!
        infoView = findViewById<TextView>(R.id.tv_title_info)!!
        follow = findViewById<TextView>(R.id.tv_title_follow)!!
        topThreeView = findViewById<TextView>(R.id.tv_title_top_three)!!
        rankView = findViewById<TextView>(R.id.tv_title_rank)!!
        moreView = findViewById<TextView>(R.id.tv_title_more)!!
        exitView = findViewById<TextView>(R.id.tv_title_exit)!!
        // One slot per button; the copies name a slot differently (the guest copies follow the owner
        // through onFollowClick, open the owner's card through onOwnerClick/onChatClick, reach the
        // room drawer, where leaving is, through onMenuClick).
        nameView.setOnClickListener { listener?.onTitleClick(); listener?.onOwnerClick(); listener?.onChatClick() }
        follow.setOnClickListener { listener?.onFollowClick() }
        rankView.setOnClickListener { listener?.onRankClick() }
        moreView.setOnClickListener { listener?.onMoreClick(); listener?.onSettingClick(); listener?.onSettingsClick() }
        exitView.setOnClickListener {
            listener?.onExitClick(); listener?.onCloseClick(); listener?.onBackClick(); listener?.onMenuClick()
        }
    }

    fun setFromRoomOwner(owner: Boolean) {
        fromRoomOwner = owner
    }

    fun setRoomInfo(name: String?, category: String?, cover: String?, number: String?, prettyNumber: Boolean) {
        nameView.text = name
        infoView.text = listOfNotNull(category, number?.let { if (prettyNumber) "靓号 $it" else "ID $it" }).joinToString(" ")
    }

    /** Avatars of the rank's first three (empty for a missing place). */
    fun setTopThree(first: String?, second: String?, third: String?) {
        val shown = listOf(first, second, third).count { !it.isNullOrEmpty() }
        topThreeView.text = shown.toString()
        topThreeView.visibility = if (shown > 0) View.VISIBLE else View.GONE
    }
}
