package com.star.cosmo.room.ui.create

import androidx.lifecycle.MutableLiveData
import app.roomcreate.RoomApiHolder
import viewmodel.BaseViewModel

class CreateRoomViewModel(@JvmField val repository: RoomApiHolder) : BaseViewModel() {
    /** The name typed for the new room. */
    @JvmField
    val roomName = MutableLiveData("")

    /** The id of the room created. */
    @JvmField
    val createdRoomId = MutableLiveData<Int>()

    /** A room needs a name. */
    fun isInputValid(): Boolean = !roomName.value.isNullOrBlank()
}
