/*
 * Gives MainActivity the UserRepository; adds no state of its own.
 */
package com.star.cosmo.main.user

import app.user.UserRepository
import viewmodel.BaseViewModel

class MainUserViewModel(@JvmField val repository: UserRepository) : BaseViewModel()
