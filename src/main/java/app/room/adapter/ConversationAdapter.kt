package app.room.adapter

import android.view.View
import android.widget.TextView
import app.common.adapter.ChatMessageAdapter
import ext.setVisible
import cn.tjldxq.star.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.isAllDigits
import com.star.cosmo.common.view.svga.AvatarPanel
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUIThemeManager
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class ConversationAdapter(list: ArrayList<ConversationInfo>) :
    ChatMessageAdapter(R.layout.room_item_msg, list) {

    override fun convert(helper: BaseViewHolder, conversation: ConversationInfo) {
        helper.getView<TextView>(R.id.tv_name).setText(conversation.title)
        val panel: AvatarPanel = helper.getView(R.id.iv_img)
        panel.showAvatar(conversation.iconPath)
        val param = HashMap<String?, Any?>()
        var uid = 0
        // Hidden up front so a reused row without a last message shows no count.
        helper.getView<View>(R.id.tv_count_msg).setVisible(false)
        // Only an all-digit id is parsed, others keep uid 0; an all-digit id beyond Int range
        // still throws in toInt.
        if (conversation.id.isAllDigits()) {
            uid = conversation.id.toInt()
        }
        panel.loadAvatarFrame(uid, true, null)
        val msg = conversation.lastMessage
        if (msg != null) {
            param["v2TIMMessage"] = msg
            val messageInfo = TUICore.callService(
                "TUIChatService",
                "getDisplayString",
                param
            ) as String
            helper.getView<TextView>(R.id.tv_msg_content).setText(messageInfo)
            // lastMessageTime is in seconds, so 1700000000 becomes 1700000000000 ms.
            val date = Date(conversation.lastMessageTime * 1000)
            val timeStr: String?
            var appContext = TUIConfig.getAppContext()
            // Without an app context, fall back to the device default locale.
            val locale: Locale = if (appContext == null) {
                Locale.getDefault()
            } else {
                TUIThemeManager.getInstance().getLocale(appContext)
            }
            val todayCalendar = Calendar.getInstance()
            todayCalendar[Calendar.HOUR_OF_DAY] = 0
            todayCalendar[Calendar.MINUTE] = 0
            todayCalendar[Calendar.SECOND] = 0
            todayCalendar[Calendar.MILLISECOND] = 0
            val thisWeekCalendar = Calendar.getInstance()
            // DAY_OF_WEEK 1 is Sunday, so the week is taken to start on Sunday.
            thisWeekCalendar[Calendar.DAY_OF_WEEK] = 1
            thisWeekCalendar[Calendar.HOUR_OF_DAY] = 0
            thisWeekCalendar[Calendar.MINUTE] = 0
            thisWeekCalendar[Calendar.SECOND] = 0
            thisWeekCalendar[Calendar.MILLISECOND] = 0
            val thisYearCalendar = Calendar.getInstance()
            thisYearCalendar[Calendar.DAY_OF_YEAR] = 1
            thisYearCalendar[Calendar.HOUR_OF_DAY] = 0
            thisYearCalendar[Calendar.MINUTE] = 0
            thisYearCalendar[Calendar.SECOND] = 0
            thisYearCalendar[Calendar.MILLISECOND] = 0
            val timeToday = todayCalendar.timeInMillis
            val timeThisWeek = thisWeekCalendar.timeInMillis
            val timeThisYear = thisYearCalendar.timeInMillis
            // Before this year: short date (month/day/year); this year but before this week:
            // month/day; this week before today: weekday name; today: 24-hour hour:minute.
            timeStr = if (date.time < timeThisYear) {
                String.format(locale, "%tD", date)
            } else if (date.time < timeThisWeek) {
                String.format(locale, "%1\$tm/%1\$td", date)
            } else if (date.time < timeToday) {
                String.format(locale, "%tA", date)
            } else {
                String.format(locale, "%tR", date)
            }
            helper.getView<TextView>(R.id.tv_time).setText(timeStr)
            val tvCountMsg = helper.getView<TextView>(R.id.tv_count_msg)
            // Counts above 99 show as "99+"; zero or negative hides the badge.
            if (conversation.unRead > 99) {
                tvCountMsg.visibility = View.VISIBLE
                tvCountMsg.text = "99+"
            } else if (conversation.unRead <= 0) {
                tvCountMsg.visibility = View.GONE
            } else {
                tvCountMsg.visibility = View.VISIBLE
                tvCountMsg.text = conversation.unRead.toString() + ""
            }
        }
    }
}
