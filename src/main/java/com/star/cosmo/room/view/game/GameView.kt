package com.star.cosmo.room.view.game

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.star.cosmo.room.bean.RoomBanner

/**
 * The room's game banners (singing game, web page, treasure box). A tap on a banner tells
 * [mGameViewListener]; [setData] names the room they belong to.
 */
class GameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface GameBannerListener {
        fun onBannerClick(banner: RoomBanner.Banner)
    }

    var mGameViewListener: GameBannerListener? = null

    var roomId = 0
        private set

    var banners: List<RoomBanner.Banner> = emptyList()
        private set

    init {
        orientation = VERTICAL
    }

    fun setData(roomId: Int) {
        this.roomId = roomId
    }

    /** Shows one row per banner. */
    fun setBanners(list: List<RoomBanner.Banner>) {
        banners = list
        removeAllViews()
        list.forEach { banner ->
            addView(TextView(context).apply {
                text = banner.img_url
                setOnClickListener { mGameViewListener?.onBannerClick(banner) }
            })
        }
    }
}
