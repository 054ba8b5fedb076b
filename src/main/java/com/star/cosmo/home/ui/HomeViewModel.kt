package com.star.cosmo.home.ui

import app.home.HomeRepository
import viewmodel.BaseViewModel

class HomeViewModel(@JvmField val repository: HomeRepository) : BaseViewModel()
