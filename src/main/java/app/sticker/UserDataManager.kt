package app.sticker

import app.AppContext
import app.base.AppEntryPoint
import com.star.cosmo.common.bean.Stickers
import dagger.hilt.internal.GeneratedComponentManager
import kotlin.coroutines.cancellation.CancellationException
import net.FetchStickerCoroutine
import net.GlobalApiService
import net.GlobalRepository
import org.json.JSONObject

/** The sticker panel's data: the stickers the server offers (StickerView makes the one instance on first use). */
class UserDataManager {
    private val repository by lazy {
        val app = (AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppEntryPoint
        GlobalRepository(app.retrofit.create(GlobalApiService::class.java))
    }

    /** The stickers; null when the server can't be asked. */
    suspend fun fetchStickers(): Stickers? = try {
        FetchStickerCoroutine(repository, JSONObject()).fetch()?.data
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    companion object {
        @JvmField
        var instance: UserDataManager? = null
    }
}
