package app.chat.messages

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeMessageData
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

// Requests one page of the notice list (three items per page) and emits the response.
class NoticeListRequestCoroutine(private val page: Int, private val repository: RoomSettingsHolder) {
    suspend fun FlowCollector<BaseResponse<NoticeMessageData>>.fetch() {
        emit(repository.api.getOfficialNoticeList(repository.body(JSONObject().apply {
            put("page", page)
            // The page size is fixed at three. With pages counted from 1, page 2 holds items 4–6.
            put("pagesize", 3)
        })))
    }
}
