package com.star.cosmo.room.bean.signalling

/** A loudspeaker message. */
class LoudSpeaker
