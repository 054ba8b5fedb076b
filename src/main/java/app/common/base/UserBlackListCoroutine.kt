package app.common.base

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Loads the block-list page given by pageId and posts the response or the error to callback.
 */
class UserBlackListCoroutine(private val model: CommonViewModel, private val pageId: Int, private val callback: LiveRequestCallback<UserBlackListData>) {

    suspend fun run() {
        val repository = model.repository
        val flow = repository.request(UserBlackListRequest(pageId, repository, null))
        val errorHandler = UserBlackListErrorHandler(callback)
        val collector = UserBlackListCollector<Any?>(callback)
        // Errors reach callback without being logged. A failure inside the collector bypasses
        // catch.
        flow.catch { errorHandler.handle(it) }.collect(collector)
    }

    class UserBlackListErrorHandler(private val callback: LiveRequestCallback<UserBlackListData>) {
        suspend fun handle(error: Throwable) {
            callback.postValue(error)
        }
    }

    class UserBlackListCollector<T>(private val callback: LiveRequestCallback<UserBlackListData>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            callback.postValue(value as BaseResponse<*>)
        }
    }
}
