package com.star.cosmo.room.bean.signalling

/** A loudspeaker message. */
data class LoudSpeaker(val form_user_id: Int = 0, val content: String? = null)
