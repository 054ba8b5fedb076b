package com.star.cosmo.message.data.bean

/** Creates MessageRepository, as the view-model component calls it. */
object MessageRepository_Factory {
    @JvmStatic
    fun newInstance(): MessageRepository = MessageRepository()
}
