package com.star.cosmo.main.ui

import app.user.UserRepository
import viewmodel.BaseViewModel

class MainViewModel(@JvmField val repository: UserRepository) : BaseViewModel()
