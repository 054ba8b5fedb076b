package app.room.dialog

/**
 * 切换排行隐藏状态
 */
class SwitchHideRankCall(val dialog: GameSingingDialog) {
    suspend operator fun invoke() {
        // Only forwards to the dialog, which toasts the server reply.
        dialog.switchHideRankSuspend()
    }
}
