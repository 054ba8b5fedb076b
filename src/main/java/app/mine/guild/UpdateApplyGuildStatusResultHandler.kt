package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector

class UpdateApplyGuildStatusResultHandler(
    private val viewmodel: GuildViewModel,
) : FlowCollector<BaseResponse<Unit>> {

    override suspend fun emit(response: BaseResponse<Unit>) {
        if (response.code == 200) {
            viewmodel.updateSuccess.k(Empty(""))
        } else {
            // Any code other than 200 counts as an error; a null msg becomes an empty string.
            viewmodel.updateError.k(response.msg.orEmpty())
        }
    }
}
