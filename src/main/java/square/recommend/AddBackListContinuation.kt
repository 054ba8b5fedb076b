/*
 * Wraps the attention id in a JSON body, sends it through api.addBackList, and emits the single
 * response to the collector given to invoke.
 */
package square.recommend

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class AddBackListContinuation(private val attentionId: Int, private val repository: SquareApiHolder) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val json = JSONObject()
        json.put("attention_id", attentionId)
        // The api receives whatever repository.body makes of the JSON object, not the JSONObject
        // itself.
        val requestBody = repository.body(json)
        val response = repository.api.addBackList(requestBody)
        collector.emit(response)
    }
}
