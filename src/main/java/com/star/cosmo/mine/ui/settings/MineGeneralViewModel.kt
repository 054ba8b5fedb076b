package com.star.cosmo.mine.ui.settings

import app.mine.MineRepository
import viewmodel.BaseViewModel

class MineGeneralViewModel(@JvmField val repository: MineRepository) : BaseViewModel()
