/*
 * Does nothing except call the dialog's fetchActivityRank.
 */
package app.room.dialog

/** Extracted from [GameSingingDialog]. */
suspend fun ShowRedemptionDialogCoroutine(dialog: GameSingingDialog) {
    dialog.fetchActivityRank()
}
