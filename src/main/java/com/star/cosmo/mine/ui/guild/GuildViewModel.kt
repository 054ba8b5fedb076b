package com.star.cosmo.mine.ui.guild

import app.mine.guild.GuildRepository
import viewmodel.BaseViewModel

class GuildViewModel(@JvmField val repository: GuildRepository) : BaseViewModel()
