package app.sticker

import com.star.cosmo.common.bean.Stickers
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** StickerView's load: the stickers from the server, handed to callback (nothing when they can't be had). */
class LoadStickersCoroutine(
    private val userDataManager: UserDataManager,
    private val callback: (Stickers) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        userDataManager.fetchStickers()?.let(callback)
    }
}
