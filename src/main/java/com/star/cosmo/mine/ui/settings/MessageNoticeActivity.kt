package com.star.cosmo.mine.ui.settings

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.di.HiltActivity
import app.mine.callbacks.MessageNoticeClickHandler
import app.room.click.MultiClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import viewktx.setClickListener

/**
 * The message notice settings (/module_mine/MessageNoticeActivity): its entry offers options in a
 * bottom sheet (MessageNoticeClickHandler); back is the room's MultiClickListener case 1.
 */
@Route(path = "/module_mine/MessageNoticeActivity")
class MessageNoticeActivity : HiltActivity() {
    /** The choices the bottom sheet offers. */
    @JvmField val options: List<String> = listOf("所有人", "我关注的人", "关闭")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "返回"
                setOnClickListener(MultiClickListener(this@MessageNoticeActivity, 1))
            })
            addView(TextView(context).apply {
                text = "私信通知"
                setClickListener(MessageNoticeClickHandler(this@MessageNoticeActivity))
            })
        })
    }
}
