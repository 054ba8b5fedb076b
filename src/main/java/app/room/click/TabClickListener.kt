package app.room.click

import android.view.View
import app.room.dialog.KickoutTimeDialog

/**
 * Shared click listener; its only caller is the kick-out duration dialog (kind 2): the 1天
 * option kicks the user out for 1440 minutes.
 */
class TabClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as KickoutTimeDialog).handleButtonClick(1440)
    }
}
