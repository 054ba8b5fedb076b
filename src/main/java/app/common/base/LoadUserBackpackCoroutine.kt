/*
 * Loads the user's backpack items remotely for one user type and passes every outcome to the
 * caller's LiveRequestCallback: each response is posted unchanged, and a thrown error is posted as
 * the Throwable instead.
 */
package app.common.base

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LoadUserBackpackCoroutine(private val viewModel: CommonViewModel, private val userType: Int, private val callback: LiveRequestCallback<List<GoodsItem>>) {

    class LoadUserBackpackCollector(private val callback: LiveRequestCallback<List<GoodsItem>>):FlowCollector<BaseResponse<List<GoodsItem>>>{

        override suspend fun emit(value: BaseResponse<List<GoodsItem>>) {
            // No code check is made here, so the callback must decide how to treat non-success
            // responses.
            callback.postValue(value)
        }
    }

    suspend fun load(){
        viewModel.repository.request(LoadUserBackpackRequest(userType, viewModel.repository)).catch { cause: Throwable ->
            callback.postValue(cause)
            cause.printStackTrace()
        }.collect(LoadUserBackpackCollector(callback))
    }
}
