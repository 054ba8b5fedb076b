package com.star.cosmo.message.data.bean

import base.BaseRepository
import app.message.api.MessageApiService

/** Requests of its screens against MessageApiService; app.di sets api. */
class MessageRepository : BaseRepository() {
    lateinit var api: MessageApiService
}
