package seat

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.room.dialog.SelfDialog
import app.room.dialog.cleanScore
import kotlinx.coroutines.launch

/** The own-seat sheet's entries; kind picks the entry. 2: recount (clears the seat's mic score). */
class SeatClickListener(private val host: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val dialog = host as SelfDialog
                dialog.lifecycleScope.launch { dialog.cleanScore() }
            }
        }
    }
}
