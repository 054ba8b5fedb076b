package com.star.cosmo.room.bean.signalling

/**
 * The end of a CP dating round (a room signal): the mic group (1, 2 or 3), whether the pair
 * reached it (is_achieved 1) and the intimacy value reached.
 */
data class RelationEnd(val group: Int? = null, val is_achieved: Int = 0, val real_val: Int = 0)
