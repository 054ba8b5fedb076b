package adapter

import cn.tjldxq.star.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.loadAvatar
import org.json.JSONObject

/**
 * The interaction messages kept on the device: the sender's name and avatar (from attach's
 * nickname and avatar), the text (remark) and the time; the avatar is a child click.
 */
class InteractionAdapter(list: ArrayList<XMessage>) : BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_item_interaction, list) {
    private val dateFormat = java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA)

    init {
        addChildClickViewIds(R.id.ivAvatar)
    }

    override fun convert(holder: BaseViewHolder, item: XMessage) {
        val attach = runCatching { JSONObject(item.attach) }.getOrNull()
        holder.getView<android.widget.ImageView>(R.id.ivAvatar).loadAvatar(attach?.optString("avatar").orEmpty())
        holder.setText(R.id.tvName, attach?.optString("nickname").takeUnless { it.isNullOrEmpty() } ?: item.fromId.toString())
        holder.setText(R.id.tvRemark, item.remark)
        holder.setText(R.id.tvTime, dateFormat.format(java.util.Date(item.createTime)))
    }
}
