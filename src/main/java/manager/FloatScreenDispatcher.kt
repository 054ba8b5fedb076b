package manager

import com.star.cosmo.base.task.TaskPriority
import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.FloatScreen
import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function3

/**
 * Hands a float screen of the room to the screen's animations. Every one runs across the top
 * (topAnimation: avatar, price, banner type, name, target, count, icon, unit value, sender, unit,
 * flutter; banner type 0 a gift "name 送给 target xN", 2 a loudspeaker "name: text", 3 a box prize
 * or a flutter notice); a gift to seats also runs in the middle, once per seat, and a gift with an
 * effect file (.svga or .mp4) plays it full screen.
 */
object FloatScreenDispatcher {
    @JvmStatic
    fun dispatch(
        screen: FloatScreen,
        top: Function11<String, Int, Int, String, String, Int, String?, Int?, String?, String?, CommonFlutter?, Unit>,
        middle: Function11<String, String, Int, String, Int, Int, Int, String?, Int?, String?, String?, Unit>,
        svga: Function3<String, TaskPriority, Function1<String, Unit>?, Unit>,
    ) {
        val gift = screen.giftMsg
        val loud = screen.loudSpeaker
        val box = screen.boxGift
        val flutter = screen.flutter
        when {
            gift != null -> {
                val targets = gift.user_seat_list.joinToString("、") { it.to_nickname ?: it.to_user_id.toString() }
                top.invoke(gift.form_avatar ?: "", gift.gift_price, 0, gift.form_nickname ?: gift.form_user_id.toString(), targets,
                    gift.gift_number, gift.gift_img, gift.gift_price, null, gift.gift_name, null)
                gift.user_seat_list.forEachIndexed { index, seat ->
                    middle.invoke(gift.gift_img ?: "", seat.to_user_id.toString(), gift.gift_number, seat.to_nickname ?: "", screen.type, index,
                        gift.room_id, gift.form_avatar, screen.subType, null, null)
                }
                val effect = gift.gift_animation
                if (effect != null && (effect.endsWith(".svga") || effect.endsWith(".mp4"))) {
                    svga.invoke(effect, TaskPriority.DEFAULT, null)
                }
            }
            loud != null -> top.invoke("", 0, 2, (loud.form_user_id).toString(), loud.content ?: "", 0, null, null, null, null, null)
            box != null -> box.to_user.forEach { to ->
                to.giftContents.forEach { content ->
                    val prize = box.box_event.giftList.firstOrNull { it.id == content.giftId }
                    top.invoke(box.avatar ?: "", prize?.gift_diamond ?: 0, 3, to.nickname ?: to.userId.toString(), prize?.name ?: "",
                        content.giftNum, prize?.gift_img, prize?.gift_diamond, box.nickname, null, null)
                }
            }
            flutter != null -> top.invoke(flutter.from_avatar ?: "", flutter.goods_price, 3, flutter.from_name ?: "", flutter.goods_name ?: "",
                flutter.goods_num, flutter.goods_img, flutter.goods_price, null, null, flutter)
        }
    }
}
