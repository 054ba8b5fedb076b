package app.room.dialog

/**
 * Only awaits fetchBoxReward and returns when it finishes.
 */
suspend fun GameBoxDialog.switchHideRank(){
    fetchBoxReward()
}
