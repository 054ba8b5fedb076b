package com.star.cosmo.room.ui.create

import app.roomcreate.RoomApiHolder
import viewmodel.BaseViewModel

class CreateRoomViewModel(@JvmField val repository: RoomApiHolder) : BaseViewModel()
