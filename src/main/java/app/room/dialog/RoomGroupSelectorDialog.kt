package app.room.dialog

/** Picks a mic group (1, 2 or 3) and passes it to onSelected. */
class RoomGroupSelectorDialog(onSelected: (Int) -> Unit) : RoomCommonSelectDialog(
    titleText = "选择组",
    items = listOf("第一组" to 1, "第二组" to 2, "第三组" to 3),
    listener = onSelected
)
