package com.star.cosmo.base.mvvm.vm

import viewmodel.BaseViewModel

/** A view model with no state, for screens that need none. */
class EmptyViewModel : BaseViewModel()
