package app.common.base

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import org.json.JSONObject
import kotlin.coroutines.Continuation

/** Binds a channel code to the logged-in user. */
class ChannelCodeRequest(private val channelCode: String, private val repository: CommonRequest) : suspend () -> BaseResponse<Empty> {
    override suspend fun invoke(): BaseResponse<Empty> =
        repository.commonApi.bindChannelCode(repository.body(JSONObject().put("channel_code", channelCode)))
}

/** One page of blocked users. */
class BlackListRequest(private val page: Int, private val repository: CommonRequest) : suspend () -> BaseResponse<List<BlackUser>> {
    override suspend fun invoke(): BaseResponse<List<BlackUser>> =
        repository.commonApi.getBlackList(repository.body(JSONObject().put("page", page)))
}

/** The server's user center record of a user. */
class LoadByRemoteRequest(private val userId: Int, private val repository: CommonRequest) : suspend () -> BaseResponse<UserCenterData> {
    override suspend fun invoke(): BaseResponse<UserCenterData> =
        repository.commonApi.getUserCenter(repository.body(JSONObject().put("user_id", userId)))
}

/** The goods in a user's backpack. */
class LoadUserBackpackRequest(private val userId: Int, private val repository: CommonRequest) : suspend () -> BaseResponse<List<GoodsItem>> {
    override suspend fun invoke(): BaseResponse<List<GoodsItem>> =
        repository.commonApi.getBackpackGoods(repository.body(JSONObject().put("user_id", userId)))
}

/** Takes a user off the block list. */
class RemoveBackListRequest(private val removeId: Int, private val repository: CommonRequest, completion: Continuation<*>?) : suspend () -> BaseResponse<Empty> {
    override suspend fun invoke(): BaseResponse<Empty> =
        repository.commonApi.removeBlackList(repository.body(JSONObject().put("remove_id", removeId)))
}

/** One page of the block list with its total. */
class UserBlackListRequest(private val page: Int, private val repository: CommonRequest, completion: Continuation<*>?) : suspend () -> BaseResponse<UserBlackListData> {
    override suspend fun invoke(): BaseResponse<UserBlackListData> =
        repository.commonApi.getUserBlackList(repository.body(JSONObject().put("page", page)))
}

/** Whether the reader blocked user_id (data.isBlack). */
class UserBlackStatusRequest(private val userId: Int, private val repository: CommonRequest) : suspend () -> BaseResponse<UserBlackListData> {
    override suspend fun invoke(): BaseResponse<UserBlackListData> =
        repository.commonApi.getUserBlackStatus(repository.body(JSONObject().put("user_id", userId)))
}

/**
 * The home settings behind the report screen. The report tags are fixed on the client
 * (getHomeSetting posts them once this answers), so nothing is fetched: it answers success.
 */
class HomeSettingRequest : suspend () -> BaseResponse<Empty> {
    override suspend fun invoke(): BaseResponse<Empty> = BaseResponse(200, "ok", Empty())
}
