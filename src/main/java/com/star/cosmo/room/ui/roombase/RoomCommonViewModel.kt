package com.star.cosmo.room.ui.roombase

import app.roombase.RoomBaseRepository
import viewmodel.BaseViewModel

class RoomCommonViewModel(@JvmField val repository: RoomBaseRepository) : BaseViewModel()
