package com.star.cosmo.room.bean.signalling

/** The end of a relation. */
class RelationEnd
