package app.room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import org.json.JSONObject

/** Buys goods {goods_id, num} with the caller's balance; null without an api. */
class BuyGoodsRequest(private val repository: RoomCommonRepository, private val params: JSONObject) :
    suspend () -> BaseResponse<Empty>? {
    override suspend fun invoke(): BaseResponse<Empty>? = repository.api?.buyGoods(params.toRequestBody())
}
