/*
 * Sends room settings to the server through the repository and reports the outcome: stream errors
 * are logged, and any non-200 response code shows the server message as a toast.
 */
package app.room.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtil

/**
 * The integer switch values are passed to the repository unchanged.
 */
suspend fun RoomBaseViewModel.updateSetting(roomId: Int, nickname: String, avatar: String, signature: String, bgImage: String, welcomeText: String, notice: String, micLock: Int, guestMic: Int, freeMic: Int, soundSwitch: Int, msgSwitch: Int, giftEffect: Int) { repository.updateSetting(roomId, nickname, avatar, signature, bgImage, welcomeText, notice, micLock, guestMic, freeMic, soundSwitch, msgSwitch, giftEffect).catch { it.printStackTrace(); LogUtils.e("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", it.message.toString()) }.collect { if (it.code != 200) ToastUtil.show(it.msg) } }
