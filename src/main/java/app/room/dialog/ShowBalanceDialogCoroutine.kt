/*
 * Does nothing except call the dialog's fetchActivityRank.
 */
package app.room.dialog

/** Extracted from [GameSingingDialog]. */
suspend fun ShowBalanceDialogCoroutine(dialog: GameSingingDialog) {
    dialog.fetchActivityRank()
}
