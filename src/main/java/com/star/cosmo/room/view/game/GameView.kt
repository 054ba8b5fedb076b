/*
 * Loads a room's banners from the server and shows each one as a tappable row. setData stores the
 * room id and starts the load on a new main scope, after cancelling any earlier load. Only an
 * answer with code 200 is used; its data is turned into a RoomBanner through JSON and then passed
 * to setBanners. Detaching from the window cancels the load, and attaching again after that
 * restarts it for the same roomId.
 */
package com.star.cosmo.room.view.game

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.room.dialog.RoomCommonRepository
import app.room.dialog.getEnterBanner
import com.star.cosmo.room.bean.RoomBanner
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import util.JsonUtils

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

    private var bannerJob: Job? = null

    init {
        orientation = VERTICAL
    }

    fun setData(roomId: Int) {
        this.roomId = roomId
        // The room's banners from the server (v1/room/enterBanner), shown once they arrive.
        val repository = RoomCommonRepository(context)
        // Cancelling first stops a slower answer for an earlier room from overwriting this room's
        // banners.
        bannerJob?.cancel()
        bannerJob = MainScope().launch {
            val answer = runCatching { repository.getEnterBanner(JSONObject().put("room_id", roomId)) }.getOrNull()
            // A failed request, a code other than 200 or null data leaves the shown banners
            // unchanged.
            val data = answer?.takeIf { it.code == 200 }?.data ?: return@launch
            JsonUtils.fromJson(JsonUtils.toJson(data), RoomBanner::class.java)?.let { setBanners(it.list) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads only when the last load was cancelled, as detaching does; a completed load is
        // not repeated.
        if (bannerJob?.isCancelled == true) setData(roomId)
    }

    override fun onDetachedFromWindow() {
        bannerJob?.cancel()
        super.onDetachedFromWindow()
    }

    /** Shows one row per banner. */
    fun setBanners(list: List<RoomBanner.Banner>) {
        banners = list
        // Removing all rows first means each call replaces the rows rather than appending to them.
        removeAllViews()
        list.forEach { banner ->
            addView(TextView(context).apply {
                text = banner.img_url
                setOnClickListener { mGameViewListener?.onBannerClick(banner) }
            })
        }
    }
}
