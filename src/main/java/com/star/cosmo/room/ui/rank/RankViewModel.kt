package com.star.cosmo.room.ui.rank

import app.roomrank.RankRepository
import viewmodel.BaseViewModel

class RankViewModel(@JvmField val repository: RankRepository) : BaseViewModel()
