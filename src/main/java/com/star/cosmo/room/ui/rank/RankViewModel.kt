package com.star.cosmo.room.ui.rank

import androidx.lifecycle.MutableLiveData
import app.roomrank.RankRepository
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.StatBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OpLogBean
import coroutine.launch
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtil
import viewmodel.BaseViewModel

/** The room rank pages' data: the charm and contribution ranks and the room's users, from RankRepository. */
class RankViewModel(@JvmField val repository: RankRepository) : BaseViewModel() {
    /** The charm rank RankFragment shows. */
    @JvmField
    val rankList = MutableLiveData<List<CharmBean.CharmBeanItem>>()

    /** The contribution rank RankContributionFragment shows. */
    @JvmField
    val contributionRankData = MutableLiveData<List<ContributionBean.ContributionBeanItem>>()

    /** The last page of the room's users RankOnlineFragment asked for. */
    @JvmField
    val onlineUserData = MutableLiveData<OnlineUserBean>()

    /** Loads a rank of rankType (1: the room's) for the room (0: every room) and period. */
    fun loadRank(rankType: Int, roomId: Int, period: Int) = launch {
        repository.charmRank(roomId, period)
            .catch { errorMessage.postValue(it.message) }
            .collect { response ->
                if (response.code == 200) rankList.value = response.data ?: CharmBean() else ToastUtil.show(response.msg)
            }
    }

    /** Loads the contribution rank of the room for the period; ContributionRankTask runs it. */
    suspend fun contributionRank(roomId: Int, period: Int) {
        repository.contributionRank(roomId, period)
            .catch { errorMessage.postValue(it.message) }
            .collect { response ->
                if (response.code == 200) contributionRankData.value = response.data ?: ContributionBean() else ToastUtil.show(response.msg)
            }
    }

    /** Loads a page of the room's users of the group (0: everyone). */
    fun fetchOnlineUsers(roomId: Int, page: Int, userGroup: Int) = launch {
        repository.onlineUsers(roomId, page, userGroup)
            .catch { errorMessage.postValue(it.message) }
            .collect { response ->
                if (response.code == 200) onlineUserData.value = response.data else ToastUtil.show(response.msg)
            }
    }

    /** The love rank RankLoveFragment shows: the latest love gifts of the room. */
    @JvmField
    val loveRankList = MutableLiveData<List<LoveRankBean.LoveRankBeanItem>>()

    /** Loads the room's love rank for the period (rankType 1: the room's). */
    fun loadLoveRank(rankType: Int, roomId: Int, period: Int) = launch {
        repository.loveRank(roomId, period)
            .catch { errorMessage.postValue(it.message) }
            .collect { response ->
                if (response.code == 200) loveRankList.value = response.data ?: LoveRankBean() else ToastUtil.show(response.msg)
            }
    }

    /** The last page of the room's operation log (RankOperationFragment). */
    @JvmField
    val opLogData = MutableLiveData<OpLogBean>()

    /** Loads a page of the room's operation log. */
    fun loadOpLog(roomId: Int, page: Int) = launch {
        repository.request(suspend { repository.api.opLog(repository.body(JSONObject().put("room_id", roomId).put("page", page))) })
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) opLogData.postValue(it.data) else errorMessage.postValue(it.msg) }
    }

    /** The room's statistics RankStatisticsFragment shows. */
    @JvmField
    val statData = MutableLiveData<StatBean>()

    /** Loads the room's statistics between start and end (epoch seconds). */
    fun loadStatistics(roomId: Int, start: Int, end: Int) = launch {
        repository.statistics(roomId, start, end)
            .catch { errorMessage.postValue(it.message) }
            .collect { if (it.code == 200) statData.value = it.data else ToastUtil.show(it.msg) }
    }

    /** The global ranks the pages of GlobalRankActivity show. */
    @JvmField
    val wealthRank = MutableLiveData<List<AchievementBean.AchievementBeanItem>>()

    @JvmField
    val achievementRank = MutableLiveData<List<AchievementBean.AchievementBeanItem>>()

    @JvmField
    val guardianRank = MutableLiveData<List<GuardianBean.GuardianBeanItem>>()

    /** Loads the global rank of kind (wealth, guardian, achievement; the charm rank is loadRank's over room 0) for the period. */
    fun loadGlobalRank(kind: String, period: Int) = launch {
        val flow = when (kind) {
            "guardian" -> repository.globalGuardianRank(period)
            else -> repository.globalSenderRank(kind, period)
        }
        flow.catch { errorMessage.postValue(it.message) }
            .collect { response ->
                if (response.code != 200) {
                    ToastUtil.show(response.msg)
                    return@collect
                }
                when (kind) {
                    "guardian" -> guardianRank.value = (response.data as? GuardianBean) ?: GuardianBean()
                    "achievement" -> achievementRank.value = (response.data as? AchievementBean) ?: AchievementBean()
                    else -> wealthRank.value = (response.data as? AchievementBean) ?: AchievementBean()
                }
            }
    }
}
