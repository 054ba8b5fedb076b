package com.star.cosmo.room.bean

/** The answer to destroying a room. */
class DestoryRoomBean
