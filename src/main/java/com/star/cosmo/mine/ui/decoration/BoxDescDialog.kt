package com.star.cosmo.mine.ui.decoration

import androidx.fragment.app.DialogFragment
import com.star.cosmo.mine.bean.ConfigsByCategoryBean

/** A gift box's description dialog (the shop's); its recharge entry goes through app.ui.click.ClickDispatcher kind 1. */
class BoxDescDialog(
    /** The box described; its id goes to onConfirm (ClickActionListener kind 0). */
    @JvmField var boxConfig: ConfigsByCategoryBean.BoxConfig? = null,
) : DialogFragment() {
    /** Called on confirm with the box id, the count chosen and the box; the dialog closes either way. */
    @JvmField var onConfirm: ((Int, Int, ConfigsByCategoryBean.BoxConfig) -> Unit)? = null

    /** How many boxes to open. */
    @JvmField var count = 1
}
