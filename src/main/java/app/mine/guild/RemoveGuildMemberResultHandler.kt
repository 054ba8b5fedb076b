/*
 * Turns each remove-member response into a view model update: code 200 posts an empty success
 * marker, and other codes post error text.
 */
package app.mine.guild

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.ui.guild.GuildViewModel
import kotlinx.coroutines.flow.FlowCollector

class RemoveGuildMemberResultHandler(
    private val viewModel: GuildViewModel
) : FlowCollector<BaseResponse<Unit>> {
    override suspend fun emit(response: BaseResponse<Unit>) {
        when (response.code) {
            200 -> viewModel.removeSuccess.postValue(Empty(""))
            // Code 405 posts a fixed local message in place of the server's msg; any other non-200
            // code forwards msg as is.
            405 -> viewModel.removeError.postValue("公会长不能被移除")
            else -> viewModel.removeError.postValue(response.msg)
        }
    }
}
