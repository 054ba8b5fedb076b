/*
 * Maps each apply-status response to the view model: code 200 posts an empty success marker, and
 * any other code posts error text.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateApplyGuildStatusResultHandler(
    private val viewmodel: GuildViewModel,
) : FlowCollector<BaseResponse<*>> {

    override suspend fun emit(response: BaseResponse<*>) {
        if (response.code == 200) {
            viewmodel.updateSuccess.postValue(Empty(""))
        } else {
            // orEmpty posts an empty string rather than null when msg is missing.
            viewmodel.updateError.postValue(response.msg.orEmpty())
        }
    }
}
