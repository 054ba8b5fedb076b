/*
 * Two suspend lambdas act on a RelationChooseDialog. One loads the relation configs into a
 * three-column grid. The other buys the selected item for dialog.type and then closes the dialog.
 * Each runs its API call on Dispatchers.IO and turns any thrown error into a null response, so an
 * exception and a non-200 code both end in a toast.
 */
package app.personal.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.star.cosmo.main.bean.CpConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtil
import kotlin.coroutines.Continuation

/** The chooser's first step: loads the CP relations on sale into its list (v1/relation/cpConfig). */
class LoadRelationConfigCoroutine(private val dialog: RelationChooseDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = dialog.adapter
        val response = runCatching {
            withContext(Dispatchers.IO) { repository.api.getCpConfig(repository.body(JSONObject())) }
        }.getOrNull()
        // This check runs after the request, because the binding can be null by then. The grid is
        // still set up when the request has failed.
        val binding = dialog.binding ?: return
        binding.rvRelation.layoutManager = GridLayoutManager(dialog.requireContext(), 3)
        binding.rvRelation.adapter = dialog.avatarAdapter
        if (response == null || response.code != 200) {
            ToastUtil.show(response?.msg ?: "网络异常")
            return
        }
        dialog.avatarAdapter.setList(response.data ?: CpConfig())
    }
}

/** The buy button: buys the picked relation with the dialog's user (v1/relation/buyCp), then reports it and closes. */
class BuyRelationCoroutine(private val dialog: RelationChooseDialog, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With nothing selected, nothing happens and no request is sent.
        val item = dialog.selectedItem ?: return
        val repository = dialog.adapter
        val params = JSONObject().put("user_id", dialog.type).put("cp_id", item.id)
        val response = runCatching {
            withContext(Dispatchers.IO) { repository.api.buyCp(repository.body(params)) }
        }.getOrNull()
        if (response == null || response.code != 200) {
            ToastUtil.show(response?.msg ?: "网络异常")
            return
        }
        // The name is reported only after a 200 answer, and a null name is passed as an empty
        // string.
        dialog.onSelected.invoke(item.name ?: "")
        dialog.dismiss()
    }
}
