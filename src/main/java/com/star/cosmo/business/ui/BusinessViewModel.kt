package com.star.cosmo.business.ui

import app.business.BusinessRepository
import viewmodel.BaseViewModel

class BusinessViewModel(@JvmField val repository: BusinessRepository) : BaseViewModel()
