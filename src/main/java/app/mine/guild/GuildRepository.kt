package app.mine.guild

import base.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.SquareGuildListParam
import kotlinx.coroutines.flow.Flow
import mine.api.GuildApi
import org.json.JSONObject

/** Requests of the guild screens against GuildApi (the v1/guild endpoints); app.di sets api. */
class GuildRepository : BaseRepository() {
    lateinit var api: GuildApi

    /** The same api, as the request classes call it. */
    fun api(): GuildApi = api

    /** One page of the guild square. */
    fun fetchGuildSquareList(param: SquareGuildListParam): Flow<BaseResponse<*>> =
        request(FetchGuildSquareListCoroutine(this, param)::invoke)

    /** One page of a guild's members (guild_id, page, page_size). */
    fun fetchGuildMembers(params: JSONObject): Flow<BaseResponse<*>> =
        request(FetchGuildMemberCoroutine(this, params)::invoke)

    /** One page of a guild's notices (guild_id, page, page_size). */
    fun fetchGuildNotices(params: JSONObject): Flow<BaseResponse<*>> =
        request(FetchGuildNoticeCoroutine(this, params)::invoke)
}
