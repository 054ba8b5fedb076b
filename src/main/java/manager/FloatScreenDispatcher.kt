package manager

import com.star.cosmo.base.task.TaskPriority
import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.FloatScreen
import kotlin.jvm.functions.Function11
import kotlin.jvm.functions.Function3

/**
 * Hands a float screen of the room to the screen's animations: every one runs across the top
 * (type 0 a gift, 1 and 2 the small and big loudspeaker, 3 a box gift, 6 a flutter notice); a gift
 * to seats also runs in the middle, once per seat.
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
        val flutter = screen.flutter
        val icon = gift?.gift_img ?: flutter?.goods_img ?: flutter?.from_avatar ?: ""
        val uid = (gift?.form_user_id ?: loud?.form_user_id ?: flutter?.from_id ?: screen.userId).toString()
        val name = gift?.form_nickname ?: gift?.gift_name ?: flutter?.title ?: ""
        val count = gift?.gift_number ?: flutter?.goods_num ?: 0
        val text = screen.content ?: loud?.content ?: gift?.gift_name
        top.invoke(icon, screen.type, count, uid, name, screen.genre, text, screen.subType, gift?.form_avatar, gift?.gift_name, flutter)
        gift?.user_seat_list?.forEachIndexed { index, seat ->
            middle.invoke(icon, seat.to_user_id.toString(), count, seat.to_nickname ?: "", screen.type, index, gift.room_id, gift.form_avatar, screen.subType, null, null)
        }
    }
}
