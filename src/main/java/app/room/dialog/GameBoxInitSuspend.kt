/*
 * Fetches game info first, then box status, for the given dialog.
 */
package app.room.dialog

internal suspend fun gameBoxInitSuspend(dialog: GameBoxDialog) {
    dialog.fetchGameInfo()
    dialog.fetchBoxStatus()
}
