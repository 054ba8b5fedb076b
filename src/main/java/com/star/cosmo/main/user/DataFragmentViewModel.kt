/*
 * Gives its screen the UserRepository; adds no state of its own.
 */
package com.star.cosmo.main.user

import app.user.UserRepository
import viewmodel.BaseViewModel

class DataFragmentViewModel(@JvmField val repository: UserRepository) : BaseViewModel()
