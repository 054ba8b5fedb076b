package com.star.cosmo.room.bean

/** One row of the room manager settings list. */
class ManagerSettingEntity
