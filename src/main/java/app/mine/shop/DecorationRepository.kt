package app.mine.shop

import base.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.mine.bean.BoxItemBean
import com.star.cosmo.mine.bean.ComposesBean
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.DecomposesBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.bean.RaffleBean
import mine.api.UserApi
import net.miritro.MallApi
import org.json.JSONObject

/** Requests of the decoration and backpack screens against UserApi (and MallApi's pretty numbers); app.di sets the APIs. */
class DecorationRepository : BaseRepository() {
    lateinit var api: UserApi

    lateinit var mallApi: MallApi

    /** A page (of 20) of the goods of goodsType, with what the user owns and uses. */
    @Suppress("UNCHECKED_CAST") // its DecorationItems are GoodsItems
    suspend fun getGoodsIndex(userId: Int, goodsType: Int, page: Int): BaseResponse<List<GoodsItem>> =
        api.getGoodsIndex(body(JSONObject().put("user_id", userId).put("goods_type", goodsType).put("page", page).put("page_size", 20))) as BaseResponse<List<GoodsItem>>

    /** action "buy", "use" or "stop" of the goods. */
    suspend fun goodsAction(action: String, goodsId: Int): BaseResponse<Empty> {
        val params = body(JSONObject().put("goods_id", goodsId))
        return when (action) {
            "buy" -> api.buyGoods(params)
            "use" -> api.useGoods(params)
            else -> api.stopGoods(params)
        }
    }

    /** A page (of 20) of the gifts in the user's backpack. */
    suspend fun giftBag(page: Int): BaseResponse<GiftListBean> =
        api.getGiftBag(body(JSONObject().put("page", page).put("page_size", 20)))

    /** The fragments in the user's backpack. */
    suspend fun itemBag(): BaseResponse<BoxItemBean> = api.getItemBag(body(JSONObject()))

    /** num merges of the fragment item_id. */
    suspend fun mergeItems(itemId: Int, num: Int): BaseResponse<ComposesBean> =
        api.mergeItems(body(JSONObject().put("item_id", itemId).put("num", num)))

    /** num of the fragment item_id broken. */
    suspend fun breakItems(itemId: Int, num: Int): BaseResponse<DecomposesBean> =
        api.breakItems(body(JSONObject().put("item_id", itemId).put("num", num)))

    /** The decorations of goodsType the user owns. */
    suspend fun backpackGoods(goodsType: Int): BaseResponse<List<GoodsItem>> =
        api.getBackpackGoods(body(JSONObject().put("goods_type", goodsType)))

    /** The pretty numbers the user owns of type (1 user, 2 room). */
    suspend fun prettyNumbers(type: Int): BaseResponse<ArrayList<MyPrettyNumberData>> =
        mallApi.getPrettyNumberBackpack(body(JSONObject().put("type", type)))

    /** The gift boxes of the category. */
    suspend fun boxConfigs(category: Int): BaseResponse<ConfigsByCategoryBean> =
        api.getBoxConfigs(body(JSONObject().put("category", category)))

    /** Opens num of the box. */
    suspend fun raffle(boxId: Int, num: Int): BaseResponse<RaffleBean> =
        api.raffleBox(body(JSONObject().put("box_id", boxId).put("num", num)))
}
