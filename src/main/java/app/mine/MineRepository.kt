package app.mine

import base.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Avatar
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.IsSetPassword
import com.star.cosmo.mine.bean.SettingBean
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import com.star.cosmo.mine.bean.UserInfoBean
import mine.api.UserApi
import org.json.JSONObject
import room.LiveRoomStatus

/** Requests of the mine screens against UserApi; app.di sets api. */
class MineRepository : BaseRepository() {
    lateinit var api: UserApi

    /** The logged-in user's profile. */
    suspend fun getUserInfo(): BaseResponse<UserInfoBean> = api.getUserInfo(body(JSONObject()))

    /** The room the logged-in user hosts, if any. */
    suspend fun getUserLiveRoom(): BaseResponse<LiveRoomStatus> = api.getUserLiveRoom(body(JSONObject()))

    suspend fun updatePersonalInfo(param: UpdateUserInfoParam): BaseResponse<Empty> = api.updatePersonalInfo(param)

    suspend fun updateAvatar(url: String): BaseResponse<Avatar> = api.updateAvatar(body(JSONObject().put("avatar", url)))

    suspend fun checkIsSetPassword(): BaseResponse<IsSetPassword> = api.checkIsSetPassword(body(JSONObject()))

    /** The user's privacy switches. */
    suspend fun getUserProfile(): BaseResponse<List<SettingBean>> = api.getUserProfile(body(JSONObject()))

    /** Sets switch type to value (0/1). */
    suspend fun setUserProfile(type: Int, value: Int): BaseResponse<String> =
        api.setUserProfile(body(JSONObject().put("type", type).put("value", value)))
}
