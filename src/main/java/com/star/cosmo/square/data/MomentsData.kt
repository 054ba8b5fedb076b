package com.star.cosmo.square.data

/** One page of moments. */
data class MomentsData(val momentsDetailsList: List<Any>? = null)
