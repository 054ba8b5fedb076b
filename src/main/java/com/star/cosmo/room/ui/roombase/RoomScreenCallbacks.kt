package com.star.cosmo.room.ui.roombase

import androidx.fragment.app.Fragment
import app.room.gift.RoomManager
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.SeatBean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtil

/** A gift box opened from the room: tells the user (while the screen is still there). */
class RaffleResultJob(private val raffle: RaffleBean, private val fragment: Fragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.d("raffle", raffle)
        if (fragment.isAdded) ToastUtil.show("开箱成功")
    }
}

/** The own seat's dialog (SelfDialog): "leave_seat" leaves the seat, "open_mic" switches the mic. */
class SelfSeatCallback(private val fragment: Fragment, private val seatIndex: Int) : (String) -> Unit {
    override fun invoke(action: String) {
        val manager = RoomManager.instanceHolder.instance
        when (action) {
            "leave_seat" -> manager.voiceRoom.leaveSeat { code, msg -> LogUtils.d("leaveSeat", seatIndex, code, msg) }
            "open_mic" -> manager.toggleMicrophone()
        }
    }
}

/** A box sent to seats from the gift panel was opened. */
class BoxRaffleCallback(private val fragment: Fragment) : (RaffleBean) -> Unit {
    override fun invoke(raffle: RaffleBean) {
        if (fragment.isAdded) ToastUtil.show("礼物已送出")
    }
}

/** A box opened for oneself from the gift panel. */
class BoxOpenCallback(private val fragment: Fragment) : (RaffleBean) -> Unit {
    override fun invoke(raffle: RaffleBean) {
        if (fragment.isAdded) ToastUtil.show("开箱成功")
    }
}
