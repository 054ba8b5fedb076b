/*
 * Suspend function object that sends a partial update of room settings and emits the server's
 * response to the collector. Only room_id is always sent. Every other field is included only when
 * it carries a value, so callers pass empty strings or negative numbers for the settings they want
 * to leave unchanged.
 */
package app.room.roombase

import app.roombase.RoomBaseRepository
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * 修改房间设置
 *为空或小于 0 的参数不修改当前项
 * @param roomId 房间标识
 * @param roomName 房间名称
 * @param welcomeText 欢迎语
 * @param coverPath 封面图
 * @param bgPath 背景图
 * @param notice 公告
 * @param password 密码
 * @param roomCategoryId 分类标识
 * @param seatingType 上坐方式
 * @param publicChatStatus 是否开启公屏
 * @param seatScoreStatus 是否开启麦位分数
 */
class UpdateRoomSettingRequest(private val roomId: Int, private val roomName: String, private val welcomeText: String, private val coverPath: String, private val bgPath: String, private val notice: String, private val password: String, private val roomCategoryId: Int, private val seatingType: Int, private val publicChatStatus: Int, private val seatScoreStatus: Int, private val hostSeatStatus: Int, private val ownerSeatStatus: Int, private val repository: RoomBaseRepository) : suspend (FlowCollector<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(scope: FlowCollector<BaseResponse<Any>>) {
        val params = JSONObject().apply {
            put("room_id", roomId)
            // String fields are sent only when they are non-empty. So an empty string can't clear
            // a room name, welcome text, cover, background, notice or password; it only leaves
            // that setting as it is.
            if (roomName.isNotEmpty()) {
                put("room_name", roomName)
            }
            if (welcomeText.isNotEmpty()) {
                put("welcome_text", welcomeText)
            }
            if (coverPath.isNotEmpty()) {
                put("cover_path", coverPath)
            }
            if (bgPath.isNotEmpty()) {
                put("bg_path", bgPath)
            }
            if (notice.isNotEmpty()) {
                put("notice", notice)
            }
            if (password.isNotEmpty()) {
                put("password", password)
            }
            // Int fields use >= 0 as the test for inclusion, so 0 is sent as a real value. For
            // example, publicChatStatus = 0 sends public_chat_status 0, while -1 leaves the field
            // out.
            if (roomCategoryId >= 0) {
                put("room_category_id", roomCategoryId)
            }
            if (seatingType >= 0) {
                put("seating_type", seatingType)
            }
            if (publicChatStatus >= 0) {
                put("public_chat_status", publicChatStatus)
            }
            if (seatScoreStatus >= 0) {
                put("seat_score_status", seatScoreStatus)
            }
            // hostSeatStatus and ownerSeatStatus follow the same >= 0 rule as the other Int
            // settings.
            if (hostSeatStatus >= 0) {
                put("host_seat_status", hostSeatStatus)
            }
            if (ownerSeatStatus >= 0) {
                put("owner_seat_status", ownerSeatStatus)
            }
        }
        // The response is emitted once, and if the call throws, nothing is emitted.
        val response = repository.api.updateRoomSetting(repository.body(params))
        scope.emit(response)

    }


}
