/*
 * Shows the user's guild and acts on it through GuildViewModel's LiveData. fetchMyGuildInfo starts
 * the chain: the loaded guild sets guildId and isHead, then requests members and notices, plus
 * join requests for the head only. Other actions (remove, accept or refuse, force exit, room
 * category) post results that trigger refetches or toasts. guildId starts from the "guildId" extra
 * and is replaced by the loaded guild's id, so every request sent after loading uses the server's
 * id.
 */
package com.star.cosmo.mine.ui.guild

import android.view.View
import app.account.sms.ActionClickListener
import androidx.lifecycle.lifecycleScope
import app.mine.guild.GuildActivityInjector
import app.mine.guild.RoomTypeMessageHandler
import app.mine.guild.getRoomCategory
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.ktx.toggleVisibility
import kotlinx.coroutines.launch
import app.mine.guild.fetchGuildStatistics
import app.mine.guild.fetchMyGuildInfo
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.mine.bean.ApplyGuildItem
import com.star.cosmo.mine.bean.ForceExitGuildFeeData
import com.star.cosmo.mine.bean.GuildDataEntity
import com.star.cosmo.mine.bean.GuildFeedback
import com.star.cosmo.mine.bean.GuildMemberData
import com.star.cosmo.mine.bean.GuildStatistics
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.bean.RoomType
import com.star.cosmo.mine.ui.settings.MineScreen
import databinding.GuildActivityMyGuildBinding
import toast.ToastUtil
import java.util.Calendar

/**
 * The user's guild: its name and number, gift statistics over a time range, members (the head
 * may remove them, a search among them), join requests to accept or refuse, notices, leaving at once
 * for a fee, and the application for a room category.
 */
@Route(path = "/module_mine/MyGuildActivity")
class MyGuildActivity : MineScreen<GuildActivityMyGuildBinding, GuildViewModel>() {
    /** The guild shown, from the screen's extra "guildId" until its info is loaded. */
    private var guildId = 0
    /**
     * True when the loaded guild's role is 1; it decides whether member rows get a remove button
     * and whether join requests are fetched.
     */
    private var isHead = false

    /** The loading dialog of the room category request. */
    val loadingView: LoadingWeakReference get() = loadingRef

    override fun createBinding() = GuildActivityMyGuildBinding.inflate(layoutInflater)

    override fun viewModelClass() = GuildViewModel::class.java

    override fun inject() {
        (generatedComponent() as GuildActivityInjector).injectGuildActivity()
    }

    override fun initView() {
        val model = getViewModel()
        guildId = intent.getIntExtra("guildId", 0)
        binding.ivBack.setOnClickListener(ActionClickListener(this, 1))
        model.myGuildInfo.observe(this) { info ->
            if (info !is MyGuildItem) {
                finish()
                return@observe
            }
            guildId = info.guildId
            // isHead is set before fetchMembers is called, so the member rows drawn from that
            // answer already know whether to add remove buttons.
            isHead = info.role == 1
            binding.tvGuildName.text = info.guildName
            binding.tvGuildNumber.text = "公会ID：${info.guildNumber}  成员：${info.memberNum}"
            model.fetchMembers(guildId)
            model.fetchNotices(guildId)
            // Only the head asks for join requests, so llApplies stays empty for other members.
            if (isHead) model.fetchApplyList(guildId)
        }
        model.myGuildError.observe(this) { ToastUtil.show(it) }
        binding.tvStatToday.setOnClickListener { statistics(1) }
        binding.tvStatWeek.setOnClickListener { statistics(2) }
        model.statistics.observe(this) {
            // The cast assumes statistics only ever carries a GuildStatistics.
            val stat = it as GuildStatistics
            binding.tvStatistics.text = "礼物流水：${stat.totalValue}  礼物数：${stat.giftCount}  成员：${stat.memberNum}"
        }
        model.statisticsError.observe(this) { ToastUtil.show(it) }
        model.members.observe(this) { showMembers(it as GuildMemberData) }
        // A successful removal refetches the whole member list instead of editing the rows shown.
        model.removeSuccess.observe(this) { model.fetchMembers(guildId) }
        model.removeError.observe(this) { ToastUtil.show(it) }
        model.applyList.observe(this) { showApplies(it as GuildDataEntity<*>) }
        // Accepting a request can add a member, so both the request list and the member list are
        // reloaded.
        model.updateSuccess.observe(this) {
            model.fetchApplyList(guildId)
            model.fetchMembers(guildId)
        }
        model.updateError.observe(this) { ToastUtil.show(it) }
        model.notices.observe(this) { page ->
            binding.llNotices.removeAllViews()
            for (notice in (page as GuildDataEntity<*>).list) {
                val item = notice as GuildFeedback
                binding.llNotices.addView(guildRow(this, "${item.title}：${item.content}"))
            }
        }
        binding.tvForceExit.setOnClickListener { model.forceExitGuildFee(guildId) }
        model.successData.observe(this) {
            val fee = it as ForceExitGuildFeeData
            // The fee and balance fill the quit button, which shows only after a fee answer
            // arrives; its click sends the force quit.
            binding.tvQuit.text = "支付${fee.fee}钻石立即退出（余额${fee.balance}）"
            binding.tvQuit.visibility = View.VISIBLE
        }
        model.errorData.observe(this) { ToastUtil.show(it?.toString()) }
        binding.tvQuit.setOnClickListener { model.forceQuit(guildId) }
        // Any value on adminInfo means the force quit succeeded, so the screen confirms it and
        // closes.
        model.adminInfo.observe(this) {
            ToastUtil.show("已退出公会")
            finish()
        }
        model.message.observe(this) { ToastUtil.show(it) }
        model.applyResult.observe(this) { ToastUtil.show(if (it.code == 200) "申请已提交" else it.msg) }
        // The room category: the categories open to the guild first (RoomTypeMessageHandler shows
        // them in RoomTypeDialog, whose pick comes back to selectRoomType).
        binding.tvRoomCategory.setOnClickListener {
            // The loading dialog is shown before the request; the request runs in lifecycleScope,
            // so it is cancelled if the screen is destroyed.
            toggleVisibility(loadingRef, true)
            lifecycleScope.launch { model.getRoomCategory(this@MyGuildActivity, RoomTypeMessageHandler(this@MyGuildActivity)) }
        }
        binding.tvSearchMember.setOnClickListener {
            ARouter.getInstance().build("/module_mine/GuildMemberSearchActivity").navigation(this)
        }
        model.fetchMyGuildInfo()
    }

    /** Applies for the guild's rooms to take category type. */
    fun selectRoomType(type: RoomType) {
        // The result comes back on applyResult and is toasted by the observer in initView.
        getViewModel().applyRoomCategory(guildId, type.id)
    }

    /** Statistics of today (type 1) or the last 7 days (type 2), in seconds. */
    private fun statistics(type: Int) {
        // Times are in Unix seconds. For type 1, start is today's local midnight; seconds and
        // minutes are zeroed and the leftover milliseconds are dropped by the division by 1000.
        // Otherwise start is end minus 604800, so an end of 1000000 gives a start of 395200.
        val end = System.currentTimeMillis() / 1000
        val start = if (type == 1) {
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }.timeInMillis / 1000
        } else {
            end - 7 * 24 * 3600
        }
        getViewModel().fetchGuildStatistics(guildId, type, start, end)
    }

    private fun showMembers(data: GuildMemberData) {
        binding.llMembers.removeAllViews()
        for (member in data.list) {
            val role = if (member.role == 1) "（会长）" else ""
            // A non-head row has one child only, so the remove handler below is attached only when
            // isHead gives the row a button at index 1.
            val row = if (isHead) guildRow(this, "${member.nickname}$role", "移除") else guildRow(this, "${member.nickname}$role")
            if (isHead) row.getChildAt(1).setOnClickListener { getViewModel().removeGuildMember(guildId, member.userId) }
            binding.llMembers.addView(row)
        }
    }

    private fun showApplies(data: GuildDataEntity<*>) {
        binding.llApplies.removeAllViews()
        for (apply in data.list) {
            val item = apply as ApplyGuildItem
            val row = guildRow(this, "${item.nickname} 申请加入", "同意", "拒绝")
            // Status 1 answers "同意" and status 2 answers "拒绝", both for this request's id.
            row.getChildAt(1).setOnClickListener { getViewModel().updateApplyGuildStatus(guildId, 1, item.id) }
            row.getChildAt(2).setOnClickListener { getViewModel().updateApplyGuildStatus(guildId, 2, item.id) }
            binding.llApplies.addView(row)
        }
    }
}
