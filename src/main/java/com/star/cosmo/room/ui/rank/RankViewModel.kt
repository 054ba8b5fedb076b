package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import app.roomrank.RankRepository
import com.star.cosmo.room.bean.OpLogBean
import coroutine.launch
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import viewmodel.BaseViewModel

class RankViewModel(@JvmField val repository: RankRepository) : BaseViewModel() {
    /** The last page of the room's operation log. */
    @JvmField val opLogData = MutableLiveData<OpLogBean>()

    fun loadOpLog(roomId: Int, page: Int) = launch {
        repository.request(suspend { repository.api.opLog(repository.body(JSONObject().put("room_id", roomId).put("page", page))) })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) opLogData.postValue(it.data) else errorMessage.postValue(it.msg) }
    }
}
