package com.star.cosmo.room.bean.signalling

/** The room's top three. */
class TopThree
