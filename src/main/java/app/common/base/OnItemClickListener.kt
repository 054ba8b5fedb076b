package app.common.base

/** A tap on a list's item (StickerView: the sticker tapped). */
fun interface OnItemClickListener {
    fun onItemClick(item: Any)
}
