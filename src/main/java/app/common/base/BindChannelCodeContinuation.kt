/*
 * Binds a channel code by running ChannelCodeRequest on the view model's repository and forwarding
 * each emitted result and any thrown error to the callback.
 */
package app.common.base

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.flow.catch

suspend fun bindChannelCode(
    viewModel: CommonViewModel,
    channelCode: String,
    callback: LiveRequestCallback<Empty>
) {
    (viewModel.repository.request(ChannelCodeRequest(channelCode, viewModel.repository)))
        .catch { callback.postValue(it) }
        .collect { callback.postValue(it) }
}
