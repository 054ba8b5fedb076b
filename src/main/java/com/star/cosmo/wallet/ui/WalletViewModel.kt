package com.star.cosmo.wallet.ui

import app.wallet.WalletRepository
import viewmodel.BaseViewModel

class WalletViewModel(@JvmField val repository: WalletRepository) : BaseViewModel()
