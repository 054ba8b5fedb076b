package app.common.base

import app.AppContext
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.db.AppDatabases
import com.star.cosmo.common.db.UserCenter
import util.JsonUtils

/** The user center record kept on the device: code 200 with it, 404 when none is kept. */
class UserInfoRequest(private val userId: Int) : suspend () -> BaseResponse<UserCenterData> {
    override suspend fun invoke(): BaseResponse<UserCenterData> {
        val row = AppDatabases.get(AppContext.getContext()).userCenterDao().loadById(userId)
        val data = row?.data?.let { JsonUtils.fromJson(it, UserCenterData::class.java) }
        return if (data != null) BaseResponse(200, "ok", data) else BaseResponse(404, "not cached", null)
    }
}

/** Keeps a user center record on the device, replacing the one of the same user. */
class SaveUserCenterRequest(private val data: UserCenterData) : suspend () -> BaseResponse<Empty> {
    override suspend fun invoke(): BaseResponse<Empty> {
        val dao = AppDatabases.get(AppContext.getContext()).userCenterDao()
        val row = UserCenter(data.user_id, JsonUtils.toJson(data))
        if (dao.loadById(data.user_id) == null) dao.insert(row) else dao.update(row)
        return BaseResponse(200, "ok", Empty())
    }
}
