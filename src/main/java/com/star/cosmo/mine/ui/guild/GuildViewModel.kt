package com.star.cosmo.mine.ui.guild

import android.os.Handler
import android.os.Message
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mine.guild.FetchMyGuildInfoCoroutine
import app.mine.guild.ForceExitGuildFeeCoroutine
import app.mine.guild.GuildRepository
import app.mine.guild.RemoveGuildMemberTask
import app.mine.guild.UpdateApplyGuildStatusTask
import app.mine.guild.applyCreateGuild
import app.mine.guild.applyJoinGuild
import app.mine.guild.changeRoomCategory
import app.mine.guild.fetchApplyList
import app.mine.guild.forceQuitGuild
import app.mine.guild.logError
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.GuildEntity
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RoomTypeWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import viewmodel.BaseViewModel

/** The guild screens' state: each request's answer or error message, posted for the screens to observe. */
class GuildViewModel(@JvmField val repository: GuildRepository) : BaseViewModel() {
    /** The user's guild (a MyGuildItem), null when the user is in none. */
    @JvmField val myGuildInfo = MutableLiveData<Any?>()
    @JvmField val myGuildError = MutableLiveData<String?>()

    /** A page of the guild square. */
    @JvmField val guildInfo = MutableLiveData<GuildEntity>()

    /** The guild's statistics (a GuildStatistics). */
    @JvmField val statistics = MutableLiveData<Any>()
    @JvmField val statisticsError = MutableLiveData<String?>()

    /** The force-exit fee (a ForceExitGuildFeeData) or its error message. */
    @JvmField val successData = MutableLiveData<Any?>()
    @JvmField val errorData = MutableLiveData<Any?>()

    /** Force quit: Empty on success, else the message. */
    @JvmField val adminInfo = MutableLiveData<Empty>()
    @JvmField val message = MutableLiveData<String?>()

    /** A member's chat permission set, else the message. */
    @JvmField val lineStatus = MutableLiveData<Empty?>()
    @JvmField val guildForceExitMsg = MutableLiveData<String?>()

    @JvmField val removeSuccess = MutableLiveData<Empty>()
    @JvmField val removeError = MutableLiveData<String?>()

    /** A join request handled, else the message. */
    @JvmField val updateSuccess = MutableLiveData<Empty>()
    @JvmField val updateError = MutableLiveData<String?>()

    /** The answer (msg) of an application to create or join a guild, or of a room category application. */
    @JvmField val applyResult = MutableLiveData<BaseResponse<*>>()

    /** The members, join requests and notices (each a GuildDataEntity or GuildMemberData). */
    @JvmField val members = MutableLiveData<Any?>()
    @JvmField val applyList = MutableLiveData<Any?>()
    @JvmField val notices = MutableLiveData<Any?>()

    fun applyCreateGuild(param: ApplyGuildParam) = post(applyResult) { repository.request<BaseResponse<*>> { c -> repository.applyCreateGuild(param, c) } }

    fun applyJoinGuild(guildId: Int) =
        post(applyResult) { repository.request<BaseResponse<*>> { c -> repository.applyJoinGuild(JSONObject().put("guild_id", guildId), c) } }

    fun applyRoomCategory(guildId: Int, categoryId: Int) = post(applyResult) {
        repository.request<BaseResponse<*>> { c ->
            repository.changeRoomCategory(JSONObject().put("guild_id", guildId).put("category_id", categoryId), c)
        }
    }

    fun fetchMembers(guildId: Int) = post(members, data = true) { repository.fetchGuildMembers(page(guildId)) }

    fun fetchNotices(guildId: Int) = post(notices, data = true) { repository.fetchGuildNotices(page(guildId)) }

    fun fetchApplyList(guildId: Int) =
        post(applyList, data = true) { repository.request<BaseResponse<*>> { c -> repository.fetchApplyList(page(guildId), c) } }

    fun removeGuildMember(guildId: Int, userId: Int) = viewModelScope.launch { RemoveGuildMemberTask(guildId, userId, this@GuildViewModel).run() }

    fun updateApplyGuildStatus(guildId: Int, status: Int, applyId: Int) =
        viewModelScope.launch { UpdateApplyGuildStatusTask(guildId, status, applyId, this@GuildViewModel).run() }

    fun forceExitGuildFee(guildId: Int) = viewModelScope.launch { ForceExitGuildFeeCoroutine(guildId, this@GuildViewModel)() }

    /** Loads the user's guild into callback (MyGuildCallback keeps the kept login user's guild in step). */
    fun refreshMyGuild(callback: LiveRequestCallback<MyGuildItem>) = viewModelScope.launch { FetchMyGuildInfoCoroutine(this@GuildViewModel, callback)() }

    fun forceQuit(guildId: Int) = viewModelScope.launch { forceQuitGuild(guildId) }

    /**
     * The room categories' answer, on the main thread: the list (what = 0) or the message
     * (what = -1) goes to handler.
     */
    fun getRoomCategoryManage(activity: AppCompatActivity, response: BaseResponse<RoomTypeWrapper>, handler: Handler.Callback) {
        if (activity.isDestroyed) return
        val data = response.data
        val message = if (response.code == 200 && data != null) Message.obtain(null, 0, ArrayList(data.list))
        else Message.obtain(null, -1, response.msg ?: "网络异常")
        handler.handleMessage(message)
    }

    private fun page(guildId: Int) = JSONObject().put("guild_id", guildId).put("page", 1).put("page_size", 50)

    /** Runs the request; posts the whole answer, or with data set its data when the code is 200 (else the message as an error). */
    private fun post(target: MutableLiveData<*>, data: Boolean = false, request: suspend () -> Flow<BaseResponse<*>>) =
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST") val live = target as MutableLiveData<Any?>
            request().catch {
                it.logError("GuildViewModel")
                errorMessage.postValue(it.message)
            }.collect {
                when {
                    !data -> live.postValue(it)
                    it.code == 200 -> live.postValue(it.data)
                    else -> errorMessage.postValue(it.msg)
                }
            }
        }
}
