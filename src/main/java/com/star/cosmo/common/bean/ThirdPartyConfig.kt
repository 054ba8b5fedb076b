package com.star.cosmo.common.bean

/** The third-party settings the server hands out at start. */
data class ThirdPartyConfig(
    val cos: CosConfigBean = CosConfigBean(),
    val isH5Pay: Boolean = false
)

/** COS buckets for debug (dev) and release (online) builds. */
data class CosConfigBean(val dev: CosBucket = CosBucket(), val online: CosBucket = CosBucket())

data class CosBucket(val bucket: String = "", val region: String = "")
