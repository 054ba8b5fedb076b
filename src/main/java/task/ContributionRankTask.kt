package task

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the room's contribution rank for the period, as a coroutine body the rank pages launch. */
class ContributionRankTask(
    private val viewModel: RankViewModel,
    private val roomId: Int,
    private val period: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.contributionRank(roomId, period)
}
