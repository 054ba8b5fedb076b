@file:JvmName("CommonKt")

package com.star.cosmo.common.ktx

import android.content.Context
import app.account.sms.RouteNavigator

/** Where a tap on a banner or notice goes: type_id 1 the web page at url, 2 the voice room room_id. */
data class Navi(val type_id: Int = 0, val url: String? = null, val room_id: Int = 0)

/** Opens the navigation target; other types do nothing. */
fun Navi.byNavi(context: Context) {
    when (type_id) {
        1 -> if (!url.isNullOrEmpty()) RouteNavigator.build("/module_web/WebActivity").withString("url", url).navigation(context)
        2 -> RouteNavigator.build("/module_room/RoomCommonActivity").withInt("extraRoomId", room_id).navigation(context)
    }
}
