package delay

import app.room.roombase.CharmLoadJob
import com.star.cosmo.room.ui.roombase.BaseRoomFragment
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import coroutine.CoroutineLauncher

/**
 * The room screens' delayed work: kind 2 (RoomBaseFragment) and 1 (BaseRoomFragment), 5 s after
 * the screen is shown, load the charm rank's top three for the title; kind 3 (BaseRoomFragment,
 * 150 ms after entering) reloads the seat scores; kind 4 (BaseRoomFragment, after the live ended
 * for a guest) closes the screen; kind 5 (the owner's, 100 ms after entering) takes the host seat.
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
            1 -> {
                val fragment = target as BaseRoomFragment
                if (!fragment.isAdded) return
                val viewModel = fragment.getViewModel()
                CoroutineLauncher.launch(viewModel) { CharmLoadJob(viewModel, fragment.getRoomId())() }
            }
            3 -> {
                val fragment = target as BaseRoomFragment
                fragment.getViewModel().getSeatUserScoreList(fragment.getRoomId())
            }
            4 -> (target as BaseRoomFragment).activity?.finish()
            5 -> {
                // The owner's paipai room, 100 ms after entering: the owner takes the host seat
                // unless already seated.
                val fragment = target as BaseRoomFragment
                if (!app.room.gift.RoomManager.instanceHolder.instance.isSelfOnSeat) {
                    fragment.getVoiceRoom().enterSeat(0, callback.EmptyActionCallback())
                }
            }
        }
    }
}
