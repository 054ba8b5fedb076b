/*
 * Runs the manager settings screen's network jobs and its two listeners. LoadManagerListCoroutine
 * fetches the room's admins and one page of its users, then posts the rows and the load-more flag
 * to ManagerSettingViewModel. SetManagerCoroutine changes one user's admin role and posts a
 * refresh event. ItemClickListener and LoadMoreListener take the view model and room id from
 * ManagerSettingActivity and start these jobs through CoroutineLauncher. The view model's page
 * field is shared between loads: each load asks for the page after it and advances it only after
 * the users response succeeds.
 */
package com.star.cosmo.room.ui.manager

import app.room.adapter.ManagerSettingAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.ManagerSettingEntity
import com.star.cosmo.room.bean.OnlineUserBean
import coroutine.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtil

/**
 * Loads page model.page of the room's users (20 a page) with the room's admins: the first page
 * starts with the admins under a type-1 title (type-3 rows), then the users under a type-2 title
 * (type-4 rows, admin set for the admins). Load more stays on while the server has more pages.
 */
class LoadManagerListCoroutine(
    private val model: ManagerSettingViewModel,
    private val roomId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        // The next page to fetch: with model.page at 0 this asks for page 1, and with 3 it asks
        // for page 4.
        val page = model.page + 1
        repository.request<BaseResponse<OnlineUserBean>> { c ->
            val admins = repository.api.getRoomUserList(repository.body(JSONObject().put("room_id", roomId).put("user_group", 1).put("page", 1).put("page_size", 100)))
            val users = repository.api.getRoomUserList(repository.body(JSONObject().put("room_id", roomId).put("user_group", 0).put("page", page).put("page_size", 20)))
            // The emit order matters: collectIndexed treats the first response (index 0) as the
            // admins and every later one as a page of users.
            c.emit(admins)
            c.emit(users)
        }.catch {
            it.printStackTrace()
            // Any exception from the upstream flow turns load more off and posts an empty list, so
            // the screen stops asking for pages.
            model.enableLoadMore.postValue(false)
            model.managerList.postValue(ArrayList())
        }.collectIndexed(page)
    }

    private suspend fun kotlinx.coroutines.flow.Flow<BaseResponse<OnlineUserBean>>.collectIndexed(page: Int) {
        // These three values live for one load only, so each load rebuilds its admin ids and rows
        // from scratch.
        var adminIds = emptySet<Int>()
        val rows = ArrayList<ManagerSettingEntity>()
        var index = 0
        collect { response ->
            if (response.code != 200) {
                // A failed response still advances index below, so a failed admins call does not
                // shift the users response into the admins branch. The admin ids then stay empty
                // and no user is marked admin.
                ToastUtil.show(response.msg)
                index++
                return@collect
            }
            // A null data becomes an empty bean and a null list becomes an empty list, so a 200
            // with no body still posts rows and the flag.
            val bean = response.data ?: OnlineUserBean()
            val list = bean.list.orEmpty()
            if (index == 0) {
                adminIds = list.map { it.user_id }.toSet()
                // Only page 1 gets titles and admin rows. Later pages post type-4 user rows only.
                if (page == 1) {
                    rows.add(ManagerSettingEntity(type = 1, name = "管理员"))
                    list.forEach { rows.add(ManagerSettingEntity(type = 3, user = it, admin = true)) }
                }
            } else {
                if (page == 1) {
                    rows.add(ManagerSettingEntity(type = 2, name = "在线用户"))
                }
                // Each user row's admin flag comes from this load's admin ids. A user whose id is
                // in the admins response is marked admin.
                list.forEach { rows.add(ManagerSettingEntity(type = 4, user = it, admin = it.user_id in adminIds)) }
                // The page is committed only here, after a successful users response. A failed
                // users call leaves model.page as it was, and the same page is asked for again
                // next time.
                model.page = page
                // Load more stays on while the server reports more pages, using the is_ended flag
                // of the users page.
                model.enableLoadMore.postValue(!bean.is_ended)
                model.managerList.postValue(rows)
            }
            index++
        }
    }
}

/** Sets (1) or clears (0) a user's admin role in the room, then has the screen reload its list. */
class SetManagerCoroutine(
    private val model: ManagerSettingViewModel,
    private val roomId: Int,
    private val userId: Int,
    private val isSetAdmin: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        // A 200 response posts true to refreshEvent. Any other code shows the server's message. An
        // exception in the flow is only printed, and nothing is posted for it.
        repository.request<BaseResponse<Any>> { c ->
            c.emit(repository.api.setRoomAdmin(repository.body(JSONObject().put("room_id", roomId).put("to_user_id", userId).put("is_set_admin", isSetAdmin))))
        }.catch { it.printStackTrace() }.collect { response ->
            if (response.code == 200) model.refreshEvent.postValue(true) else ToastUtil.show(response.msg)
        }
    }
}

/** The rows' set / dismiss taps of the manager settings screen. */
class ItemClickListener(private val activity: ManagerSettingActivity) : ManagerSettingAdapter.ManagerActionListener {
    /**
     * A value of 1 gives the tapped user the admin role in the activity's room.
     */
    override fun onSettingManager(userId: Int) {
        val model = activity.viewModel
        CoroutineLauncher.launch(model, SetManagerCoroutine(model, activity.roomId, userId, 1, null))
    }

    /**
     * A value of 0 takes the admin role away from the tapped user.
     */
    override fun onDismissManager(userId: Int) {
        val model = activity.viewModel
        CoroutineLauncher.launch(model, SetManagerCoroutine(model, activity.roomId, userId, 0, null))
    }
}

/** Loads the manager settings screen's next page. */
class LoadMoreListener(private val activity: ManagerSettingActivity) : OnLoadMoreListener {
    /**
     * This launches the same load job as the first load. Because the job reads model.page, each
     * call asks for the page after the last one that loaded.
     */
    override fun onLoadMore() {
        val model = activity.viewModel
        CoroutineLauncher.launch(model, LoadManagerListCoroutine(model, activity.roomId, null))
    }
}
