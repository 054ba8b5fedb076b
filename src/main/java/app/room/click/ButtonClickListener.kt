package app.room.click

import android.view.View
import app.room.dialog.KickoutTimeDialog

/**
 * Shared click listener; its only caller is the kick-out duration dialog (kind 3): the 30分钟
 * option kicks the user out for 30 minutes.
 */
class ButtonClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (target as KickoutTimeDialog).handleButtonClick(30)
    }
}
