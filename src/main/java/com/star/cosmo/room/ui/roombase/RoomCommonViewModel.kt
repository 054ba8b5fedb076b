/*
 * Holds the room repository as a public field and a live-data holder of room info that observers
 * read and others fill.
 */
package com.star.cosmo.room.ui.roombase

import androidx.lifecycle.MutableLiveData
import app.roombase.RoomBaseRepository
import com.star.cosmo.room.bean.RoomInfoBean
import viewmodel.BaseViewModel

class RoomCommonViewModel(@JvmField val repository: RoomBaseRepository) : BaseViewModel() {
    /** The room's info as getRoomInfo loads it. */
    @JvmField val roomInfo = MutableLiveData<RoomInfoBean>()
}
