package com.star.cosmo.message.data.bean

import app.message.api.MessageApiService
import base.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.NoticeMessageData
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** Requests of its screens against MessageApiService; app.di sets api. */
class MessageRepository : BaseRepository() {
    lateinit var api: MessageApiService

    /** One page (from 1) of the official notices, PAGE_SIZE a page. */
    fun fetchNoticeList(page: Int): Flow<BaseResponse<NoticeMessageData>> = request { ->
        api.getNoticeList(body(JSONObject().put("page", page).put("pagesize", PAGE_SIZE)))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
