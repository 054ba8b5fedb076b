/*
 * Keeps a voice room screen's state in LiveData fields, fed from room event callbacks and from
 * repository requests launched as coroutines. Seat signals arrive in onSeatSignal, which switches
 * on an integer type, parses the JSON attach into a bean, and then edits the seat list, the
 * big-head seat or roomInfo in place, posts to a LiveData, or starts a follow-up request. Seat
 * list changes go out through notifySeatListChange to the single SeatListListener, while the
 * big-head seat is held apart in bigHeadSeat. roomId should be set before the request methods run,
 * since several fall back to 0 when it is null. release detaches both the seat listener and
 * RoomManager's room listener.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.MutableLiveData

import app.room.roombase.AdminListLoadJob
import app.roombase.RoomBaseRepository
import app.room.roombase.applySeatList
import app.room.roombase.destroyRoom
import app.room.roombase.exitRoom
import app.room.roombase.OtherUserInfoRequest
import app.room.roombase.RaffleRequest
import app.room.roombase.RelationRequest
import repository.RoomInfoCoroutine
import app.room.roombase.SeatUserScoreListRequest
import app.room.roombase.updateSetting

import app.room.gift.RoomEventListener
import app.room.gift.RoomManager

import viewmodel.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import coroutine.launch
import message.SystemNoticeMessage
import toast.showToast
import userdata.UserDataManager

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.SortMicBean
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.CountDown
import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.bean.signalling.HeatValue
import com.star.cosmo.room.bean.signalling.LoudSpeaker
import com.star.cosmo.room.bean.signalling.MicStatus
import com.star.cosmo.room.bean.signalling.RelationEnd
import com.star.cosmo.room.bean.signalling.RelationStart
import com.star.cosmo.room.bean.signalling.RemoveUser
import com.star.cosmo.room.bean.signalling.SetAdmin
import com.star.cosmo.room.bean.signalling.TopThree
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtc.TRTCCloudDef

import util.JsonUtils

import kotlinx.coroutines.flow.catch

import org.json.JSONException
import org.json.JSONObject

class RoomBaseViewModel(val repository: RoomBaseRepository) : BaseViewModel(),  RoomEventListener {

    override fun onSeatMute(index: Int, isMute: Boolean) {
        LogUtils.a(TAG, "$index $isMute")
    }

    override fun onSeatClose(index: Int, isClose: Boolean) {
        LogUtils.a(TAG, "$index $isClose")
    }

    override fun onSeatListUpdated(seatBeanList: List<SeatBean>) {
        notifySeatListChange(seatBeanList)
    }

    /**
     * Marks a speaker as talking when their reported volume is above 10, so a volume of 11 counts
     * and a volume of 10 does not. Both the small seats and the big-head seat are checked against
     * the same map.
     */
    override fun onAudienceListUpdated(userVolumes: MutableList<TRTCCloudDef.TRTCVolumeInfo>?) {
        val volumesMap = mutableMapOf<String, Int>()
        userVolumes?.let {
            it.forEach { userVolumeInfo ->
                volumesMap[userVolumeInfo.userId] = userVolumeInfo.volume
            }
            //更新小头像麦位
            RoomManager.instanceHolder.instance.seatList?.let { seatList ->
                seatList.forEach { seatBean ->
                    val isTalk = volumesMap.containsKey(seatBean.userId) && volumesMap[seatBean.userId]!! > 10
                    // The flags change only when the talking state flips. Empty seats are skipped
                    // so they never show as talking. Becoming silent also clears isUserMute on an
                    // occupied seat.
                    if (isTalk != seatBean.isTalk) {
                        if (!seatBean.userId.isNullOrEmpty()) {
                            seatBean.isTalk = isTalk
                            seatBean.isUserMute = false
                        }
                    }
                }
                // The whole list is sent on every volume report, even when no seat changed.
                notifySeatListChange(seatList)
            }
            //更新大头像麦位
            val seatBean = bigHeadSeat.value
            // The empty SeatBean that bigHeadSeat starts with has no user, so it stays not
            // talking.
            val isTalk1 = volumesMap.containsKey(seatBean?.userId) && volumesMap[seatBean?.userId]!! > 10
            if (seatBean?.isTalk != isTalk1) {
                seatBean?.isTalk = isTalk1

                // A mute mark is cleared only when the big-head user starts talking, not when they
                // stop.
                if (seatBean != null && seatBean.isTalk){
                    if (seatBean.isUserMute && !seatBean.userId.isNullOrEmpty()) {
                        seatBean.isUserMute = false
                    }
                }
                // The seat object is mutated in place and then re-posted, which is the step that
                // makes observers see the change.
                bigHeadSeat.postValue(seatBean)
            }
        }
    }

    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.a(TAG, " $userInfo")
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.a(TAG, " $userInfo")
    }

    override fun onRecvRoomTextMsg(message: String?, userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.a(TAG, " $message $userInfo")
    }

    override fun onRoomDestroy(roomId: String?) {
        LogUtils.a(TAG, roomId.toString())
        // Only the flag is posted here. The screen reacts to roomDestroyed; no cleanup runs in
        // this method.
        roomDestroyed.postValue(true)
    }

    override fun onUserMicrophoneMute(userId: String?, mute: Boolean) {
        LogUtils.a(TAG, "$userId $mute")
    }

    override fun getSeatInfoList(seatInfoList: MutableList<TRTCVoiceRoomDef.SeatInfo>?) {
        LogUtils.a(TAG, seatInfoList)
    }

    override fun onWarning(warningCode: Int, warningMsg: String?) {
        LogUtils.a(TAG, "$warningCode  $warningMsg")
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        LogUtils.a(TAG, "$errorCode  $errorMsg")
    }

    override fun onSeatEvent(seatEvent: RoomManager.RoomState?) {
        LogUtils.a("micStatusChanged", seatEvent?.toJson())
        // The event is passed on unchanged to observers of micStatusChange.
        micStatusChange.postValue(seatEvent!!)
    }

    override fun onSeatChanged(seatBean: SeatBean?) {
        LogUtils.a(TAG, "updateBigHead", seatBean?.toJson().toString())
        // This replaces the whole big-head seat. Scores and countdowns set on the previous object
        // do not carry over.
        bigHeadSeat.postValue(seatBean)
    }

    override fun onRefreshSeatScore() {
        // Requests scores for room 0 when roomId has not been set yet, whereas signal type 4 skips
        // the request in that case.
        getSeatUserScoreList(roomId ?: 0)
    }

    override fun onDebugLog(message: String?) {
        LogUtils.a(TAG, message.toString())
    }

    @Throws(JSONException::class)
    override fun onSeatSignal(type: Int, userId: Int, dataSignal: DataSignal, trtcUserInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.a(TAG, userId, type, dataSignal.toJson(), trtcUserInfo?.toJson())
        // Each branch reads dataSignal.attach as JSON whose shape depends on type. Unlisted types
        // are ignored.
        when (type) {
            1 -> {
                // Reloads the room info through RoomInfoCoroutine, but only once roomInfo has been
                // loaded with a room_id.
                roomInfo.value?.room_id?.let { launch(RoomInfoCoroutine(this, it)) }
            }

            3 -> {
                val countDown = JsonUtils.fromJson(dataSignal.attach, CountDown::class.java)!!
                val seatList = RoomManager.instanceHolder.instance.seatList
                if (seatList != null) {
                    // Seat number 0 means the big-head seat, and numbers from 1 up index seatList
                    // at number minus 1. For example, seat_number 3 with seconds 30 sets
                    // seatList[2].endTime to now + 30000 ms.
                    if (countDown.seat_number == 0) {
                        val seatBean = bigHeadSeat.value
                        seatBean?.endTime = System.currentTimeMillis() + countDown.seconds *1000
                        bigHeadSeat.postValue(seatBean)
                    } else {
                        seatList[countDown.seat_number - 1].endTime =
                            System.currentTimeMillis() + countDown.seconds *1000
                        notifySeatListChange(seatList)
                    }
                }
            }

            5 -> {
                // Changes the held RoomInfoBean in place. No new value is posted, so observers see
                // the chat status only on their next read or the next roomInfo post.
                JSONObject(dataSignal.attach).getInt("chat_status").let {
                    roomInfo.value?.let { roomInfoBean ->
                        roomInfoBean.public_chat_status = it
                    }
                }
            }

            6 -> {
                val removeUser = JsonUtils.fromJson(dataSignal.attach, RemoveUser::class.java)!!
                val selfUserId = RoomManager.getSelfUserId()
                // Every client receives the signal, and only the client whose own id matches
                // to_user_id raises kickedOut.
                if (selfUserId == removeUser.to_user_id) {
                    //房主踢人 自己是被踢的用户
                    kickedOut.postValue(true)
                }
            }

            7 -> {
                //设置管理员
                val setAdmin: SetAdmin? = JsonUtils.fromJson(dataSignal.attach, SetAdmin::class.java)
                val mySelfUserId = RoomManager.getSelfUserId()
                if (setAdmin != null) {
                    // Only the affected user gets a toast. is_set_admin 1 means granted, and any
                    // other value means revoked.
                    if (mySelfUserId == setAdmin.to_user_id) {
                        if (setAdmin.is_set_admin == 1) {
                            "你已成为管理".showToast()
                        } else {
                            "你已被取消管理".showToast()
                        }
                    }
                }
                // Every receiver reloads the admin list, whether or not it was the target.
                launch { AdminListLoadJob(this@RoomBaseViewModel, roomId ?: 0)() }
            }

            9 -> {
                //送礼
                getSeatUserScoreList(roomId ?: 0)
                val giftMsg = JsonUtils.fromJson(dataSignal.attach, GiftMsg::class.java)!!

                val messageBean = FloatScreen(0, giftMsg, null, null, null, userId)
                //更新愿望
                val roomInfoBean = roomInfo.value
                val wishList = giftMsg.wish_list
                // An empty or missing wish list leaves the current one in place rather than
                // clearing it.
                if (roomInfoBean != null && !wishList.isNullOrEmpty()) {
                    roomInfoBean.wish_list = wishList
                    roomInfo.postValue(roomInfoBean)
                }

                //更新cp
                giftMsg.cp_list?.let { cpLIst ->
                    if (cpLIst.isNotEmpty()) {
                        cp.postValue(cpLIst)
                    }
                }

                // The float screen is shown only for a named gift with a positive id. It is set
                // with .value, which LiveData accepts only on the main thread, unlike the
                // postValue calls around it.
                if (giftMsg.gift_name.isNotEmpty() && giftMsg.gift_id > 0) {
                    floatScreen.value = messageBean
                }
            }

            10 -> {
                val loudSpeaker = JsonUtils.fromJson(dataSignal.attach, LoudSpeaker::class.java)
                // Types 10 and 11 build the same banner and differ only in the first FloatScreen
                // argument (1 or 2).
                val messageBean = FloatScreen(1, null, loudSpeaker, null)
                floatScreen.postValue(messageBean)
            }

            11 -> {
                val loudSpeaker = JsonUtils.fromJson(dataSignal.attach, LoudSpeaker::class.java)
                val messageBean = FloatScreen(2, null, loudSpeaker, null)
                floatScreen.postValue(messageBean)
            }

            2 -> {
                //系统通知
                val messageBean = SystemNoticeMessage(
                    dataSignal.attach,
                    -100,
                    userInfo = trtcUserInfo
                )
                // The notice goes out on the default EventBus rather than through a LiveData field
                // of this class.
                org.greenrobot.eventbus.EventBus.getDefault().post(messageBean)
            }

            16 -> {
                topThree.postValue(JsonUtils.fromJson(dataSignal.attach, TopThree::class.java))
            }

            4 -> {
                roomId?.let { getSeatUserScoreList(it) }
            }

            18 -> {
                //房间热度更新
                val heatValue = JsonUtils.fromJson(dataSignal.attach, HeatValue::class.java)!!
                val value1 = roomInfo.value
                value1?.let {
                    // The heat value is written into roomInfo in place, and observers learn of it
                    // only through onHeatValue.
                    value1.heat_value = heatValue.heat_value
                    onHeatValue.postValue(heatValue.heat_value)
                }
            }

            26 -> {
                val fromId = dataSignal.fromId
                val flutterBean = JsonUtils.fromJson(dataSignal.attach, CommonFlutter::class.java)!!
                val userIdList = listOf(fromId.toString())
                // The sender's avatar is fetched first. The banner is built in the callback, and
                // nothing is shown if the loaded users do not include fromId.
                UserDataManager.getInstance().loadUsers(userIdList, {

                    it.find{userInfo -> userInfo.userId == fromId.toString()}?.let {userInfo ->
                        flutterBean.from_id = fromId
                        flutterBean.from_avatar = userInfo.userAvatar
                        val messageBean = FloatScreen(6, null, null, null, dataSignal.sub_type, userId, flutterBean.title, 0, flutterBean)
                        floatScreen.value = messageBean
                    }
                },false)

            }

            101 -> {
                val giftBox = JsonUtils.fromJson(dataSignal.attach, BoxGift::class.java)!!
                val login = UserDataManager.getInstance().getLoginUser()
                val userid = login?.userInfo?.user_id ?: 0

                val roomId = roomInfo.value?.room_id?:0
                // The personal box gift is posted only when all four tests pass: userId 0, the
                // current room, sub_type 20, and the login user as the first recipient. If no user
                // is logged in, the id compared is 0.
                if (userId == 0 && roomId == giftBox.room_id && dataSignal.sub_type == 20 && giftBox.to_user[0].userId == userid) {
                    boxGift.postValue(giftBox)
                }

                val floatScreenNew = FloatScreen(3, null, null, giftBox, dataSignal.sub_type, userId, dataSignal.remark, giftBox.genre)
                // The box banner is set for every receiver, whatever the result of the check
                // above.
                floatScreen.value = floatScreenNew
            }

            15 -> {
                val micStatus = JsonUtils.fromJson(dataSignal.attach, MicStatus::class.java)!!
                val selfUserId = RoomManager.getSelfUserId()
                if (micStatus.to_user_id!= selfUserId)
                    // The return ends the whole onSeatSignal call, so a status meant for another
                    // user changes nothing here.
                    return
                mikeStatus.postValue(micStatus.mike_status)
            }

            19 -> {
                //申请上麦消息刷新
                if (RoomManager.instanceHolder.instance.inRoom || RoomManager.instanceHolder.instance.isSelfOwner) {
                    getApplySeatList()
                }
                // An approval names the applicant and his seat: the applicant takes it (enterSeatEvent).
                val approval = JSONObject(dataSignal.attach)
                // optInt yields 0 when to_user_id is absent, so a signal without it matches only a
                // self id of 0.
                if (approval.has("seat_number") && approval.optInt("to_user_id") == RoomManager.getSelfUserId()) {
                    enterSeatEvent.postValue(approval.getInt("seat_number"))
                }
            }


            20 -> {
                val relationEnd = JsonUtils.fromJson(dataSignal.attach, RelationEnd::class.java)
                relationEndPostValue.postValue(relationEnd)
            }

            21 -> {
                val relationStart = JsonUtils.fromJson(dataSignal.attach, RelationStart::class.java)
                //关系开始的信令经由 relationStartPostValue 分发
                relationStartPostValue.postValue(relationStart)
            }

        }
    }

    /**
     * Holds the admin list that AdminListLoadJob loads. Both isAdminUser and isUserOnline search
     * it.
     */
    @JvmField val onlineUsers = MutableLiveData<MutableList<OnlineUserBean.User>>()
    @JvmField val isLoading = MutableLiveData<Boolean>()

    @JvmField val rankCount = MutableLiveData<Int>()

    @JvmField val roomInfo = MutableLiveData<RoomInfoBean>()

    @JvmField val topThree = MutableLiveData<TopThree>()

    @JvmField val destroyRoomInfo = MutableLiveData<DestoryRoomBean>()

    @JvmField val roomDestroyed = MutableLiveData<Boolean>()

    @JvmField val kickedOut = MutableLiveData<Boolean>()

    @JvmField val sortMicTotal = MutableLiveData<Int>()

    @JvmField val otherUserInfo = MutableLiveData<OtherUserInfo>()

    @JvmField val mikeStatus = MutableLiveData<Int>()

    /**
     * Starts with an empty SeatBean, so bigHeadSeat.value is not null before the first
     * onSeatChanged.
     */
    @JvmField val bigHeadSeat = MutableLiveData<SeatBean>().apply {value = SeatBean()}

    @JvmField val micStatusChange = MutableLiveData<RoomManager.RoomState>()

    @JvmField val floatScreen = MutableLiveData<FloatScreen>()

    @JvmField val boxGift = MutableLiveData<BoxGift>()

    //cp列表
    @JvmField val cp = MutableLiveData<List<Cp>>()

    //cp 关系结束
    @JvmField val relationEndPostValue = MutableLiveData<RelationEnd>()

    //cp 关系开始
    @JvmField val relationStartPostValue = MutableLiveData<RelationStart>()

    //房间热度
    @JvmField val onHeatValue = MutableLiveData<Int>()

    /** A seat number the screen should take (an accepted seat application). */
    @JvmField val enterSeatEvent = MutableLiveData<Int>()


    /**
     * Read by the score, application, admin and destroy requests. Several of them use 0 while it
     * is null.
     */
    @JvmField var roomId : Int ? =null
    /**
     * The single receiver of every seat list change. release sets it to null, after which changes
     * are dropped.
     */
    @JvmField var seatListListener: SeatListListener? = null
    /**
     * Clearing RoomManager's roomListener stops further room callbacks from reaching any listener
     * through it.
     */
    override fun release() {
        seatListListener = null
        RoomManager.instanceHolder.instance.roomListener = null
    }

    /**
     * Used by notifySeatListChange so that calls into seatListListener never run at the same time.
     */
    private val lock = Any()


    companion object {

        private const val TAG = "com.star.cosmo.room.ui.roombase.RoomBaseViewModel"

        @JvmStatic
        fun sendRoomCommand(viewModel: RoomBaseViewModel, command: Int, value: Int) {
            // Sends the command and value through updateSetting, with empty strings and -1 for all
            // the other settings.
            viewModel.launch { viewModel.updateSetting(command, "", "", "", "", "", "", -1, value, -1, -1, -1, -1) }
        }
    }

    fun destroyRoom() {
        launch {
            // Returns without a request when roomId has not been set.
            val roomId = roomId?:return@launch
            repository.request<BaseResponse<DestoryRoomBean>> { c -> destroyRoom(roomId, repository, c) }.catch {
                it.printStackTrace()
                LogUtils.e(TAG, it.message.toString())
            }?.collect { response ->
                if (response.code == 200 && response.data != null) {
                    destroyRoomInfo.postValue(response.data!!)
                } else {
                    response.msg.showToast()
                }
            }
        }
    }

    fun exitRoom(roomId:Int) {
        launch {
            // The reply is collected but ignored. Failures are only printed and logged.
            repository.request<BaseResponse<Any>> { c -> exitRoom(roomId, repository, c) }.catch {
                it.printStackTrace()
                LogUtils.e(TAG, it.message.toString())
            }?.collect {
            }
        }
    }

    override fun onInvitationCancelled(s: String?, s2: String?) {
        LogUtils.a(TAG, "$s $s2")
    }

    override fun onInviteeAccepted(s: String?, s2: String?) {
        LogUtils.a(TAG, "$s $s2")
    }

    override fun onInviteeRejected(s: String?, s2: String?) {
        LogUtils.a(TAG, "$s $s2")
    }

    override fun onReceiveNewInvitation(s: String?, s2: String?, s3: String?, s4: String?) {
        LogUtils.a(TAG, "$s $s2 $s3 $s4")
    }


    /**
     * A fun interface, so the screen can pass a lambda as the listener.
     */
    fun interface SeatListListener {
        fun onSeatListChange(seatList: List<SeatBean>)
    }




    fun getApplySeatList() {
       launch {
                // Only the total of pending applications is kept, as sortMicTotal. A 200 reply
                // without data posts null.
                repository.request<BaseResponse<SortMicBean>> { c -> applySeatList(roomId ?: 0, 0, repository, c) }.catch {
                    it.printStackTrace()
                }.collect { response ->
                    if (response.code == 200){
                        val sortMicBean:SortMicBean?  = response.data as SortMicBean?
                       sortMicTotal.postValue(sortMicBean?.total)
                    }else{
                        LogUtils.e(response.msg,response.code)
                    }
                }

        }

    }


    /**
     * Searches the small seats first and then the big-head seat, comparing ids as strings, so
     * userId 42 matches a seat whose userId is "42". It returns null when neither holds the user.
     */
    fun findSeatByUserId(userId: Int): SeatBean? {
        val seatList = RoomManager.instanceHolder.instance.seatList
        seatList?.let { list ->
            val target = list.filter { it.userId == userId.toString() }
            if (target.isNotEmpty()){
                return target[0]
            }
        }
        bigHeadSeat.value?.let { seatBean->
            if (seatBean.userId== userId.toString()){
                return seatBean
            }
        }
        return null

    }


    fun getSeatUserScoreList(roomId: Int) {
        launch {
            repository.request(SeatUserScoreListRequest(roomId, repository)).catch {
                it.printStackTrace()
            }.collect { response ->
                if (response.code == 200 && response.data != null) {
                    // The map is keyed by user id with the score as a string. For example, with
                    // {"42":"150"}, the seat of user 42 gets 150, and seats without an entry or
                    // with an empty score get 0.
                    val map = response.data as HashMap<String, String>?
                    if (map != null) {
                        // Scores are written into RoomManager's own SeatBean objects, and that
                        // same list is what the listener receives.
                        val currentSeatList = RoomManager.instanceHolder.instance.seatList!!
                        currentSeatList.forEach { seatBean ->
                            val score = map[seatBean.userId]
                            seatBean.seatScore = if (!score.isNullOrEmpty()) score.toInt() else 0
                        }
                        // The big-head seat is scored from the same map, so a user on both seats
                        // gets the same score. It is set at once (this runs on the main thread): a
                        // post would replace a newer seat that onSeatChanged has posted meanwhile.
                        bigHeadSeat.value?.let { seatBean ->
                            val score = map[seatBean.userId]
                            seatBean.seatScore = if (!score.isNullOrEmpty()) score.toInt() else 0
                            bigHeadSeat.value = seatBean
                        }
                        notifySeatListChange(currentSeatList)
                    }

                } else {
                    // A failed score reload surfaces only as a toast. Seat scores keep their old
                    // values.
                    response.msg.showToast()
                }
            }
        }
    }


    /** Whether userId is one of the room's admins (the admin list AdminListLoadJob loads into onlineUsers). */
    fun isAdminUser(userId: Int): Boolean = onlineUsers.value?.any { it.user_id == userId } == true

    /** The room's info again from the server (after the settings changed it). */
    fun refreshRoomInfo() {
        // Does nothing while roomId is null.
        roomId?.let { launch(RoomInfoCoroutine(this, it)) }
    }

    /** The room's seat scores and seat applications again (after entering and on refresh). */
    fun refreshRoomData() {
        // Both reloads run as independent coroutines, and either may finish first.
        getSeatUserScoreList(roomId ?: 0)
        getApplySeatList()
    }

    /**
     * Returns false until onlineUsers has been loaded. Otherwise it runs the same search as
     * isAdminUser.
     */
    fun isUserOnline(userId:Int):Boolean{
        val mutableList = onlineUsers.value
        mutableList?: return false
        return mutableList.any { it.user_id == userId }
    }


    /**
     * Returns false while roomInfo has not been loaded.
     */
    fun isFreeSeatMode():Boolean = roomInfo.value?.seating_type == 2

    /** Seating type 2 is the apply mode (OnSeatModelDialog's second mode), the one the seat click handlers read as isFreeSeatMode(). */
    fun isSeatApplyRequired(): Boolean = isFreeSeatMode()


    fun fetchOtherUserInfo(userId :String) {
        launch {
            // The id arrives as a string and is parsed here, inside the coroutine, before the
            // request is built.
            val id = userId.toInt()
            repository.request(OtherUserInfoRequest(userId = id,repository = repository)).also{
                it.catch {
                    it.printStackTrace()
                    LogUtils.e(TAG, it.message.toString())
                }.collect { response ->
                    if (response.code == 200){
                        // Only a 200 reply is posted to otherUserInfo. Errors are shown as a toast
                        // and do not change it.
                        otherUserInfo.postValue(response.data!!)
                    }else{
                        response.msg.showToast()
                    }
                }
            }
        }
    }

    fun raffle(
        raffleId: Int,
        num: Int,
        allowWinning: Int,
        duration: Int?,
        tar: List<GiftSeatBean>?,
        onSuccess: ((RaffleBean) -> Unit)?// 成功回调
    ) {

        launch {

            repository.request(RaffleRequest(raffleId,num,allowWinning,duration,tar,repository)).also {
                it.catch {
                    it.printStackTrace()
                }.collect {
                    // onSuccess runs only for a 200 reply with a RaffleBean. A 200 reply without
                    // data calls nothing.
                    if (it.code == 200) {
                        val data = it.data as RaffleBean?
                        data?.let { data ->
                            onSuccess?.invoke(data)
                        }
                    } else {
                        it.msg.showToast()
                        LogUtils.e(it.msg, it.code)
                    }
                }
            }
        }
    }

    fun fetchRelation(userID: String) {
        launch {
            val id = userID.toInt()
            repository.request(RelationRequest(attentionId = id,repository = repository)).also {
                it.catch {
                    it.printStackTrace()
                    LogUtils.e(TAG, it.message.toString())
                }.collect { response ->
                    if (response.code == 200) {
                        "你关注了房主".showToast()
                        // After following, the user's info is fetched again so that otherUserInfo
                        // reflects the new relation.
                        fetchOtherUserInfo(userId = userID)
                    } else {
                        response.msg.showToast()
                    }
                }
            }
        }
    }


    @Synchronized
    fun notifySeatListChange(list: List<SeatBean>) {
        synchronized(lock) {
            seatListListener?.onSeatListChange(list)
        }
    }

}
