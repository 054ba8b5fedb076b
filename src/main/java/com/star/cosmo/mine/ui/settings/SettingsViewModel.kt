package com.star.cosmo.mine.ui.settings

import app.mine.MineRepository
import viewmodel.BaseViewModel

class SettingsViewModel(@JvmField val repository: MineRepository) : BaseViewModel()
