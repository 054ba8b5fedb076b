/*
 * Lets the user search the members of their own guild. It loads the guild through GuildViewModel,
 * requests its members, and stores them in the static allMembers. The search watcher and row click
 * listener take this activity, so the fields here (list, recyclerAdapter, guildItem, loadingView)
 * are what they read and write. lineStatus and guildForceExitMsg close the loading dialog once a
 * chat permission change finishes.
 */
package com.star.cosmo.mine.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.mine.callbacks.GuildMemberClickListener
import app.mine.callbacks.GuildMemberSearchWatcher
import app.mine.guild.GuildActivityInjector
import app.mine.guild.fetchMyGuildInfo
import app.room.click.ActionClickListener
import cn.tjldxq.star.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.bean.GuildMemberData
import com.star.cosmo.mine.bean.GuildMemberInfo
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.ui.guild.GuildViewModel
import databinding.ActivityGuildMemberSearchBinding
import toast.ToastUtil

/**
 * Searches the user's guild members by number or nickname (GuildMemberSearchWatcher); a row opens
 * the member's page, sets whether guild members may chat with them, or starts a chat
 * (GuildMemberClickListener).
 */
@Route(path = "/module_mine/GuildMemberSearchActivity")
class GuildMemberSearchActivity : MineScreen<ActivityGuildMemberSearchBinding, GuildViewModel>() {
    /**
     * allMembers lives in the companion object, so it is shared by every instance and keeps the
     * last loaded members after the screen closes, until the next members answer replaces it.
     */
    companion object {
        /** The members the search filters: the user's guild's, once loaded. */
        @JvmField
        var allMembers: List<GuildMemberInfo>? = null
    }

    /** The matches shown. */
    @JvmField
    val list = ArrayList<GuildMemberInfo>()

    /**
     * The adapter is backed by list itself, so changing list changes what the adapter shows.
     */
    @JvmField
    val recyclerAdapter = GuildMemberAdapter(list)

    /** The guild searched. */
    @JvmField
    val guildItem = MutableLiveData<GuildItem>()

    /**
     * Exposes the base screen's loading dialog to the callbacks that change chat permissions.
     */
    val loadingView: LoadingWeakReference get() = loadingRef

    override fun createBinding() = ActivityGuildMemberSearchBinding.inflate(layoutInflater)

    override fun viewModelClass() = GuildViewModel::class.java

    override fun inject() {
        (generatedComponent() as GuildActivityInjector).injectGuildActivity()
    }

    override fun initView() {
        val model = getViewModel()
        binding.ivBack.setOnClickListener(ActionClickListener(this, 1))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recyclerAdapter
        // Only views registered here send child clicks to GuildMemberClickListener: the avatar,
        // the chat button and the chat panel.
        recyclerAdapter.addChildClickViewIds(R.id.avatar, R.id.chat, R.id.chatPanel)
        recyclerAdapter.setOnItemChildClickListener(GuildMemberClickListener(this))
        binding.etSearch.addTextChangedListener(GuildMemberSearchWatcher(this))
        model.myGuildInfo.observe(this) { info ->
            if (info !is MyGuildItem) {
                finish()
                return@observe
            }
            guildItem.value = GuildItem(info.guildId, info.guildName, info.guildNumber, info.memberNum, info.intro)
            model.fetchMembers(info.guildId)
        }
        model.myGuildError.observe(this) { ToastUtil.show(it) }
        // Each members answer replaces allMembers as a whole.
        model.members.observe(this) { allMembers = (it as GuildMemberData).list }
        // Success and failure both hide the loading dialog; only a failure also shows its message.
        model.lineStatus.observe(this) { toggleVisibility(loadingRef, false) }
        model.guildForceExitMsg.observe(this) {
            toggleVisibility(loadingRef, false)
            ToastUtil.show(it)
        }
        model.fetchMyGuildInfo()
    }
}

/** The member rows: avatar, nickname, the private chat permission and the chat entry. */
class GuildMemberAdapter(data: MutableList<GuildMemberInfo>) :
    BaseQuickAdapter<GuildMemberInfo, BaseViewHolder>(R.layout.mine_item_guild_member, data) {
    override fun convert(holder: BaseViewHolder, item: GuildMemberInfo) {
        holder.setText(R.id.tvNickname, "${item.nickname}（ID ${item.userNumber}）")
        // A permitPrivateChat of 1 shows that chat is already allowed; any other value offers to
        // allow it.
        holder.setText(R.id.chat, if (item.permitPrivateChat == 1) "已允许私聊" else "允许私聊")
    }
}
