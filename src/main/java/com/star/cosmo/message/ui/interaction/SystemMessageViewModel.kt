package com.star.cosmo.message.ui.interaction

import com.star.cosmo.message.data.bean.MessageRepository
import viewmodel.BaseViewModel

class SystemMessageViewModel(@JvmField val repository: MessageRepository) : BaseViewModel()
