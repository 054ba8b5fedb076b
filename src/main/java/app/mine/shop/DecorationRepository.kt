package app.mine.shop

import base.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import mine.api.UserApi
import org.json.JSONObject

/** Requests of the decoration screens against UserApi; app.di sets api. */
class DecorationRepository : BaseRepository() {
    lateinit var api: UserApi

    /** A page (of 20) of the goods of goodsType, with what the user owns and uses. */
    suspend fun getGoodsIndex(userId: Int, goodsType: Int, page: Int): BaseResponse<List<GoodsItem>> =
        api.getGoodsIndex(body(JSONObject().put("user_id", userId).put("goods_type", goodsType).put("page", page).put("page_size", 20)))

    /** action "buy", "use" or "stop" of the goods. */
    suspend fun goodsAction(action: String, goodsId: Int): BaseResponse<Empty> {
        val params = body(JSONObject().put("goods_id", goodsId))
        return when (action) {
            "buy" -> api.buyGoods(params)
            "use" -> api.useGoods(params)
            else -> api.stopGoods(params)
        }
    }
}
