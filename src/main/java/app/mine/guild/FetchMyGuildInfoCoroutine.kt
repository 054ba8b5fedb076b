/*
 * Loads the current user's guild information through the repository flow and sends each outcome to
 * one LiveRequestCallback. An emitted response is posted unchanged. An exception thrown upstream
 * is logged under "MineViewModel" and posted as the Throwable itself, so the callback's observer
 * gets one of two kinds of value.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

class FetchMyGuildInfoCoroutine(
    private val viewModel: GuildViewModel,
    private val callback: LiveRequestCallback<MyGuildItem>
) {
    suspend operator fun invoke() {
        // The request body is an empty JSON object. The catch operator sees only failures from
        // upstream of it, not from the collector.
        viewModel.repository.fetchMyGuildInfo(JSONObject()).catch { cause ->
            FetchMyGuildInfoErrorHandler(callback)(this, cause)
        }.collect(FetchMyGuildInfoCollector(callback))
    }

    class FetchMyGuildInfoErrorHandler(
        private val callback: LiveRequestCallback<MyGuildItem>
    ) {
        suspend operator fun invoke(
            collector: FlowCollector<BaseResponse<*>>,
            cause: Throwable
        ) {
            cause.logError("MineViewModel")
            callback.postValue(cause)
        }
    }

    private class FetchMyGuildInfoCollector(
        private val callback: LiveRequestCallback<MyGuildItem>
    ) : FlowCollector<BaseResponse<*>> {
        override suspend fun emit(value: BaseResponse<*>) {
            callback.postValue(value)
        }
    }
}
