/*
 * Fetches user-center data remotely for one user type and routes the result into the view model: a
 * success posts the data and saves it locally, and a failure posts a message unless silent is set.
 * Because it is a suspend (CoroutineScope) -> Unit, it can be passed as a coroutine block, and
 * invoke just runs load.
 */
package app.common.base

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LoadByRemoteCoroutine(private val viewModel: CommonViewModel, private val userType: Int, private val silent: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    class LoadByRemoteCollector(private val silent: Boolean, private val viewModel: CommonViewModel):FlowCollector<BaseResponse<UserCenterData>>{

        override suspend fun emit(value: BaseResponse<UserCenterData>) {
            // 200 is the server's success code; the data is then cached locally
            if (value.code == 200){
                viewModel.userCenterData.postValue(value.data!!)
                // The empty collect{} is needed to actually run the save flow, and it suspends
                // emit until the save completes.
                viewModel.localRepository.request(SaveUserCenterRequest(value.data!!)).collect{}
            }else{
                if(!silent){
                    viewModel.resultMessage.postValue(value.msg)
                }
            }
        }
    }

    suspend fun load(){
        // Thrown errors are caught here, so collection ends normally and the collector never sees
        // them; a fixed message is shown instead.
        viewModel.repository.request(LoadByRemoteRequest(userType, viewModel.repository)).catch { cause: Throwable ->
            cause.printStackTrace()
            if(!silent){
                viewModel.resultMessage.postValue("网络异常")
            }
        }.collect(LoadByRemoteCollector(silent, viewModel))
    }

}
