package com.star.cosmo.room.bean.signalling

/** One cp pair of the room. */
class Cp
