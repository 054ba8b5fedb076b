/*
 * Posts the result of a UserBlackStatusRequest for userId to callback. It is shaped as a suspend
 * function of a CoroutineScope, so a launcher can run it directly. Responses arrive through
 * UserBlackListCollector, and upstream errors go through UserBlackListErrorHandler.
 */
package app.common.base

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Loads whether the reader blocked userId and posts the response or the error to callback.
 */
class UserBlackListCoroutine(private val model: CommonViewModel, private val userId: Int, private val callback: LiveRequestCallback<UserBlackListData>, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used. The request runs in whatever coroutine calls invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val repository = model.repository
        val flow = repository.request(UserBlackStatusRequest(userId, repository))
        val errorHandler = UserBlackListErrorHandler(callback)
        val collector = UserBlackListCollector<Any?>(callback)
        // Emitted values are cast to BaseResponse and posted. Errors thrown before collection are
        // posted without being printed, unlike the back-list removal.
        flow.catch { errorHandler.handle(it) }.collect(collector)
    }

    class UserBlackListErrorHandler(private val callback: LiveRequestCallback<UserBlackListData>) {
        suspend fun handle(error: Throwable) {
            // The error is handed to the same callback that receives responses.
            callback.postValue(error)
        }
    }

    class UserBlackListCollector<T>(private val callback: LiveRequestCallback<UserBlackListData>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            callback.postValue(value as BaseResponse<*>)
        }
    }
}
