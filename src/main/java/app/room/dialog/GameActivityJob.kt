/*
 * Fetches game activity 1 from the repository, then switches to the main dispatcher so
 * gameActivityResultJob does its UI work there.
 */
package app.room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GameSingingDialog.gameActivityJob(loadingRef: LoadingWeakReference) {
    val response = repository?.getGameActivity(1)
    withContext(Dispatchers.Main) {
        gameActivityResultJob(loadingRef, response, this@gameActivityJob)
    }
}
