package delay

import app.room.roombase.CharmLoadJob
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import coroutine.CoroutineLauncher

/**
 * The room screen's delayed work: kind 2 (5 s after the voice room screen is shown) loads the
 * charm rank's top three for its title.
 */
class FragmentEntryPoint(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as RoomBaseFragment
                if (!fragment.isAdded) return
                val viewModel = fragment.viewModel
                CoroutineLauncher.launch(viewModel) { CharmLoadJob(viewModel, fragment.roomId)() }
            }
        }
    }
}
