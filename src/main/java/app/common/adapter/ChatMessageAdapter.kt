package app.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

/** Base of the conversation lists: one row layout over the conversations. */
abstract class ChatMessageAdapter(layoutResId: Int, list: ArrayList<ConversationInfo>) :
    BaseQuickAdapter<ConversationInfo, BaseViewHolder>(layoutResId, list)
