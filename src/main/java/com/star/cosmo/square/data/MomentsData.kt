package com.star.cosmo.square.data

/** One page of moments. */
data class MomentsData(val momentsDetailsList: List<MomentsDetails>? = null, val total: Int = 0)
