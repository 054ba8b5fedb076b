package listeners

import android.view.View
import app.room.dialog.ChooseTimeDialog

// ChooseTimeDialog's first three time options (kind 1 is the dialog's); the fourth, 600 seconds,
// is app.account.sms.MixedClickListener kind 1.

class FirstOptionClickListener(private val dialog: ChooseTimeDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.submitTime("60")
}

class SecondOptionClickListener(private val dialog: ChooseTimeDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.submitTime("180")
}

class ThirdOptionClickListener(private val dialog: ChooseTimeDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) = dialog.submitTime("300")
}
