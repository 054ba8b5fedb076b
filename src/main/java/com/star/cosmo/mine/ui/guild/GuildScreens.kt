/*
 * Builds the guild square and the new-guild application screen on top of GuildViewModel. guildRow
 * makes the list rows, with the label at child index 0 and any buttons from index 1 on, so callers
 * attach click handlers with getChildAt(1). The square redraws its list each time guildInfo posts
 * a page. Both screens observe applyResult for the answer to their request: the square to a join
 * request, the application screen to its create request.
 */
package com.star.cosmo.mine.ui.guild

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.mine.guild.GuildEditActivityInjector
import app.mine.guild.GuildListActivityInjector
import app.mine.guild.fetchGuildSquareList
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.SquareGuildListParam
import com.star.cosmo.mine.ui.settings.MineScreen
import app.account.sms.RouteNavigator
import databinding.GuildActivityApplyCreateBinding
import databinding.GuildActivitySquareBinding
import toast.ToastUtil

/** A row of texts; the first fills the width, the others are its buttons. */
internal fun guildRow(context: Context, vararg texts: String): LinearLayout = LinearLayout(context).apply {
    // The first text gets width 0 and weight 1, so it takes all the width the buttons leave; each
    // button uses -2 (WRAP_CONTENT) for both sides.
    orientation = LinearLayout.HORIZONTAL
    texts.forEachIndexed { i, text ->
        addView(TextView(context).apply {
            this.text = text
            setPadding(24, 24, 24, 24)
        }, if (i == 0) LinearLayout.LayoutParams(0, -2, 1f) else LinearLayout.LayoutParams(-2, -2))
    }
}

/** The guild square: the guilds to apply to, and the way to apply for a new one. */
@Route(path = "/module_mine/GuildSquareActivity")
class GuildSquareActivity : MineScreen<GuildActivitySquareBinding, GuildViewModel>() {
    override fun createBinding() = GuildActivitySquareBinding.inflate(layoutInflater)

    override fun viewModelClass() = GuildViewModel::class.java

    override fun inject() {
        (generatedComponent() as GuildListActivityInjector).injectGuildListActivity()
    }

    override fun initView() {
        val model = getViewModel()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvCreate.setOnClickListener { RouteNavigator.build("/module_mine/ApplyCreateGuildActivity").navigation(this) }
        // Every posted page replaces the rows rather than appending to them, so a reload never
        // duplicates guilds.
        model.guildInfo.observe(this) { page ->
            binding.llGuilds.removeAllViews()
            for (guild in page.list) {
                val row = guildRow(this, "${guild.guildName}（ID ${guild.guildNumber}，${guild.memberNum}人）", "申请加入")
                // Each click handler captures its own guild's id, so a button always applies to
                // the guild shown in its row.
                row.getChildAt(1).setOnClickListener { model.applyJoinGuild(guild.guildId) }
                binding.llGuilds.addView(row)
            }
        }
        // A code of 200 shows a fixed confirmation; any other code shows the server's msg.
        model.applyResult.observe(this) { ToastUtil.show(if (it.code == 200) "申请已提交" else it.msg) }
        // An initial load with a default SquareGuildListParam; its answer reaches the observer
        // above.
        model.fetchGuildSquareList(SquareGuildListParam())
    }
}

/** The application for a new guild: its name and introduction. */
@Route(path = "/module_mine/ApplyCreateGuildActivity")
class ApplyCreateGuildActivity : MineScreen<GuildActivityApplyCreateBinding, GuildViewModel>() {
    override fun createBinding() = GuildActivityApplyCreateBinding.inflate(layoutInflater)

    override fun viewModelClass() = GuildViewModel::class.java

    override fun inject() {
        (generatedComponent() as GuildEditActivityInjector).injectGuildEditActivity()
    }

    override fun initView() {
        val model = getViewModel()
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvSubmit.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            // An empty or whitespace-only name stops here with a toast and sends no request.
            if (name.isEmpty()) {
                ToastUtil.show("请输入公会名称")
                return@setOnClickListener
            }
            // Hiding the button blocks repeat submits while the request runs; it becomes visible
            // again when applyResult posts an answer.
            binding.tvSubmit.visibility = View.INVISIBLE
            model.applyCreateGuild(ApplyGuildParam(name, binding.etIntro.text.toString().trim()))
        }
        model.applyResult.observe(this) {
            binding.tvSubmit.visibility = View.VISIBLE
            if (it.code == 200) {
                ToastUtil.show("申请已提交，请等待审核")
                finish()
            } else {
                ToastUtil.show(it.msg)
            }
        }
    }
}
