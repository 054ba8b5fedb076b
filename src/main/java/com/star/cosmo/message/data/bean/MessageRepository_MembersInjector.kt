package com.star.cosmo.message.data.bean

import app.message.api.MessageApiService

/** Sets the injected members of MessageRepository. */
object MessageRepository_MembersInjector {
    @JvmStatic
    fun injectApi(instance: MessageRepository, api: MessageApiService) {
        instance.api = api
    }
}
