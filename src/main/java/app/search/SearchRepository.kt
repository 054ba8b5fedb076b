package app.search

import base.BaseRepository
import app.search.api.SearchApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.search.bean.ResultEntity
import kotlinx.coroutines.flow.Flow

/** Requests of its screens against SearchApiService; app.di sets api. */
class SearchRepository : BaseRepository() {
    lateinit var api: SearchApiService

    fun search(keyword: String): Flow<BaseResponse<List<ResultEntity>>> =
        request(suspend { api.search(keyword) })
}
