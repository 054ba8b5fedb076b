/*
 * Each call with parameters puts them in a JSONObject and passes it to body() for the request. api
 * must be set before any call, or lateinit throws.
 */
package app.home

import base.BaseRepository
import app.home.api.HomeApiService
import org.json.JSONObject

/** Requests of its screens against HomeApiService; app.di sets api. */
class HomeRepository : BaseRepository() {
    lateinit var api: HomeApiService

    suspend fun getUserLiveRoom() = api.getUserLiveRoom()

    suspend fun getBannerList(position: Int) = api.getBannerList(body(JSONObject().put("position", position)))

    suspend fun getRoomCategory() = api.getRoomCategory()

    /**
     * The keys match the endpoint's page, page_size and category_id fields.
     */
    suspend fun getPartyList(page: Int, pageSize: Int, categoryId: Int) = api.getPartyList(
        body(JSONObject().put("page", page).put("page_size", pageSize).put("category_id", categoryId))
    )

    suspend fun getRoomLiveStatus(roomId: Int) = api.getRoomLiveStatus(body(JSONObject().put("room_id", roomId)))

    suspend fun getLoginUser() = api.getLoginUser()
}
