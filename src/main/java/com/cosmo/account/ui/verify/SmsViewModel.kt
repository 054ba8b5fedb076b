package com.cosmo.account.ui.verify

import app.account.AccountRepository
import viewmodel.BaseViewModel

class SmsViewModel(@JvmField val repository: AccountRepository) : BaseViewModel()
