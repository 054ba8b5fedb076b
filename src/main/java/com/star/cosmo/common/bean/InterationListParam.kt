package com.star.cosmo.common.bean

/** Which interaction messages to fetch: businessType of the XMessage rows (1 likes, 2 comments, 3 follows, ...). */
data class InterationListParam(val type: Int = 0)
