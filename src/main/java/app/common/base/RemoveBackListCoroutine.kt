/*
 * Sends a RemoveBackListRequest for removeId through the view model's repository and posts the
 * outcome to callback. run collects the request's flow: each emitted value is cast to BaseResponse
 * and posted. An error from upstream is printed and posted instead. invoke waits 300 ms and then
 * calls run.
 */
package app.common.base

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class RemoveBackListCoroutine(private val model: CommonViewModel, private val removeId: Int, private val callback: LiveRequestCallback<Empty>) {
    suspend fun run() {
        val repository = model.repository
        val flow = repository.request(RemoveBackListRequest(removeId, repository, null))
        val errorHandler = RemoveBackListErrorHandler(callback)
        val collector = RemoveBackListCollector<Any?>(callback)
        // catch only sees errors thrown upstream of it. An error raised inside the collector
        // leaves run uncaught.
        flow.catch { errorHandler.handle(it) }.collect(collector)
    }

    class RemoveBackListErrorHandler(private val callback: LiveRequestCallback<Empty>) {
        suspend fun handle(throwable: Throwable) {
            throwable.printStackTrace()
            callback.postValue(throwable)
        }
    }

    class RemoveBackListCollector<T>(private val callback: LiveRequestCallback<Empty>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // The flow must emit BaseResponse values. Any other value makes this cast throw out of
            // run.
            callback.postValue(value as BaseResponse<*>)
        }
    }

    suspend fun invoke() {
        delay(300)
        run()
    }
}
