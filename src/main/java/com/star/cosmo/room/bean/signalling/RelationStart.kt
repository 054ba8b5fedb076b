package com.star.cosmo.room.bean.signalling

/** The start of a relation. */
class RelationStart
