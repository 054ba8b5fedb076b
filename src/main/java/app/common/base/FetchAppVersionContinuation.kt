/*
 * Loads the app version through the repository and publishes the outcome on LiveData: a version on
 * versionInfo, or a message on errorMessage.
 */
package app.common.base

import android.util.Log
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.Version
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import util.JsonUtils

suspend fun fetchAppVersion(viewModel: CommonViewModel) {
    (viewModel.repository.request(AppVersionRequest(viewModel.repository))).catch {
        // On a thrown error, it is logged first and then any HTTP error body is parsed for a
        // message.
        Log.e(viewModel.TAG, it.message, it)
        // The error body of an HTTP error carries a BaseResponse with the message to show
        viewModel.errorMessage.postValue(
            JsonUtils.fromJson(
                (it as? HttpException)?.response()?.errorBody()?.string(),
                BaseResponse::class.java
            )?.msg
        )
    }.collect {
        // Code 200 with data posts that version as is.
        if (it.code == 200 && it.data != null) {
            viewModel.versionInfo.postValue(it.data ?: return@collect)
        } else if (it.code == 400 && it.data == null) {
            // Code 400 without data still posts a Version whose fields are all zero or empty, so
            // versionInfo observers receive a value.
            viewModel.versionInfo.postValue(
                Version(
                    id = 0,
                    appType = "",
                    appVersionNo = "",
                    engineVersionNo = "",
                    forceAll = "",
                    isForced = 0,
                    updateType = 0,
                    updateUrl = ""
                )
            )
        } else {
            // Every other combination, such as 200 with null data or 400 with data, posts the
            // response message.
            viewModel.errorMessage.postValue(it.msg)
        }
    }
}
