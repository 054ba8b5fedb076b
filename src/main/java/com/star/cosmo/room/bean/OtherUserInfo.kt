package com.star.cosmo.room.bean

/** Another user's info as the room's user card gets it. */
class OtherUserInfo
