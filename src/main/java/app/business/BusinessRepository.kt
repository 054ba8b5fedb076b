/*
 * Suspend calls against MallApi for the level, noble and pretty-number screens. Each builds a JSON
 * body with BaseRepository's body helper, sends it and returns the server's BaseResponse
 * unchanged. api is lateinit and must be set before any call.
 */
package app.business

import base.BaseRepository
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.NobleGrade
import com.star.cosmo.business.data.PrettyNumberData
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import net.miritro.MallApi
import org.json.JSONObject

/** Requests of the business screens (levels, noble, pretty numbers) against MallApi; app.di sets api. */
class BusinessRepository : BaseRepository() {
    lateinit var api: MallApi

    /**
     * Calls without parameters still send an empty JSON object as the body.
     */
    suspend fun getUserLevel(): BaseResponse<UserLevel> = api.getUserLevel(body(JSONObject()))

    suspend fun getLiveLevel(): BaseResponse<LiveLevel> = api.getLiveLevel(body(JSONObject()))

    suspend fun getNobleGrade(): BaseResponse<NobleGrade> = api.getNobleGrade(body(JSONObject()))

    /**
     * grade is the body's only field, so grade 3 sends {"grade":3}.
     */
    suspend fun buyNobleUser(grade: Int): BaseResponse<Empty> = api.buyNobleUser(body(JSONObject().put("grade", grade)))

    suspend fun getPrettyNumbers(): BaseResponse<ArrayList<PrettyNumberData>> = api.getPrettyNumbers(body(JSONObject()))

    suspend fun buyPrettyNumber(id: Int): BaseResponse<Empty> = api.buyPrettyNumber(body(JSONObject().put("id", id)))
}
