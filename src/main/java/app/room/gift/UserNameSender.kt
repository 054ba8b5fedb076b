package app.room.gift

import manager.InputPopupManager

/** Hands a seat user's name to the room's input (type 2: an @ mention of a seat user): the input opens with "@name ". */
object UserNameSender {
    @JvmStatic
    fun send(name: String, type: Int) {
        InputPopupManager.showInput(if (type == 2) "@$name " else name, true)
    }
}
