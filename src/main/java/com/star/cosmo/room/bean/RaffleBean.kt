package com.star.cosmo.room.bean

/** The result of opening a gift box. */
class RaffleBean
