package com.cosmo.account.ui.account

import app.account.AccountRepository
import viewmodel.BaseViewModel

class LoginViewModel(@JvmField val repository: AccountRepository) : BaseViewModel()
