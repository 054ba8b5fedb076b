package com.star.cosmo.message.ui.interaction

import androidx.lifecycle.MutableLiveData
import app.AppContext
import com.star.cosmo.common.bean.InterationListParam
import com.star.cosmo.common.db.AppDatabases
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.data.bean.MessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import viewmodel.BaseViewModel

/**
 * The interaction messages of one type. The server delivers each message once; the device keeps
 * them in the XMessage table, so messageData is what the table holds for the type.
 */
class SystemMessageViewModel(@JvmField val repository: MessageRepository) : BaseViewModel() {
    @JvmField
    val messageData = MutableLiveData<List<XMessage>>()

    @JvmField
    val errorData = MutableLiveData<String>()

    suspend fun fetchInteractions(param: InterationListParam) {
        val dao = AppDatabases.get(AppContext.getContext()).xMessageDao()
        val failure = withContext(Dispatchers.IO) {
            val answer = runCatching {
                repository.api.getInteractionList(repository.body(JSONObject().put("type", param.type)))
            }.getOrNull()
            if (answer != null && answer.code == 200) {
                val rows = answer.data?.list.orEmpty().map {
                    XMessage(0, it.from_id, it.to_id, it.business_type, it.create_time, it.remark, it.attach)
                }
                dao.insertAll(*rows.toTypedArray())
            }
            when {
                answer == null -> "网络异常"
                answer.code != 200 -> answer.msg
                else -> null
            }
        }
        val kept = withContext(Dispatchers.IO) {
            dao.loadXMessageByBusinessType(param.type, KEPT).sortedByDescending { it.createTime }
        }
        // A failed fetch still shows what the device kept; with nothing kept it shows the error.
        if (failure != null && kept.isEmpty()) errorData.value = failure else messageData.value = kept
    }

    companion object {
        const val KEPT = 200
    }
}
