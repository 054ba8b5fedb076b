/*
 * Lists the user's uploaded music and plays a tapped track through the shared player from
 * PosterEntryPoint. The activity's RoomMusicViewModel becomes the player's callback, and its three
 * LiveData drive the views: the track list, the name of the current track, and the status that
 * labels the pause button. The list is fetched once in onCreate through a MusicRepository built on
 * the app's Retrofit. onDestroy detaches the view model from the player only while it is still the
 * callback.
 */
package com.star.cosmo.room.ui.music

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import app.account.sms.RouteNavigator
import app.base.AppEntryPoint
import app.di.HiltActivity
import app.room.adapter.MusicAdapter
import app.room.api.RoomApiService
import app.room.gift.PosterEntryPoint
import app.roommusic.MusicRepository
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.MusicBean
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * The music room (the room settings' music entry): the music the user uploaded (through
 * UploadMusicRoomActivity's page) listed by MusicAdapter; a tap plays it into the room through the
 * room's player (PosterEntryPoint), whose callbacks RoomMusicViewModel keeps; the bar shows what
 * plays and pauses or resumes it.
 */
@Route(path = "/module_room/MusicRoomActivity")
class MusicRoomActivity : HiltActivity() {
    /**
     * The view model is scoped to this activity and is created on first use, which happens when it
     * is set as the player's callback.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RoomMusicViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.room_activity_music)
        val player = PosterEntryPoint.getInstance()
        player.callback = viewModel
        val adapter = MusicAdapter(ArrayList<Any>())
        // The cast assumes every item the adapter holds is a MusicBean.Music, since the tapped
        // row's item is handed straight to the player.
        adapter.setOnItemClickListener { _, _, position -> player.play(adapter.data[position] as MusicBean.Music) }
        findViewById<RecyclerView>(R.id.rv_music)!!.adapter = adapter
        findViewById<TextView>(R.id.tv_upload)!!.setOnClickListener {
            // Uploading happens on a separate routed screen, and this list is not reloaded when
            // that screen returns.
            RouteNavigator.build("/module_room/UploadMusicRoomActivity").navigation(this)
        }
        val playing = findViewById<TextView>(R.id.tv_playing)!!
        val pause = findViewById<TextView>(R.id.tv_pause)!!
        pause.setOnClickListener { player.pauseOrResume() }
        viewModel.musicList.observe(this) { adapter.setList(it) }
        viewModel.currentMusic.observe(this) { playing.text = it.music?.music_name }
        // Only the status "onPause" gives the button the play label; every other status gives it
        // the pause label.
        viewModel.status.observe(this) { pause.text = if (it == "onPause") "播放" else "暂停" }

        // The application context is cast to Hilt's generated component manager to reach the app's
        // Retrofit, which builds the room API for the repository.
        val app = (AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppEntryPoint
        val repository = MusicRepository().apply { api = app.retrofit.create(RoomApiService::class.java) }
        lifecycleScope.launch {
            // When the request gives no result or no data, nothing is loaded. Otherwise the list
            // is copied into a new ArrayList before the view model gets it.
            executeRequest { repository.musicList() }?.data?.let { viewModel.onMusicListLoaded(ArrayList(it)) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val player = PosterEntryPoint.getInstance()
        // The identity check keeps a callback set later, such as another music screen's view
        // model, from being cleared by this screen's destroy.
        if (player.callback === viewModel) player.callback = null
    }
}
