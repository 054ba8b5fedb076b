package com.star.cosmo.common.ktx

/** An app version as the server gives it; download_url is set when there is one to install. */
data class Version(
    val id: Int = 0,
    val appType: String = "",
    val appVersionNo: String = "",
    val engineVersionNo: String = "",
    val forceAll: String = "",
    val isForced: Int = 0,
    val updateType: Int = 0,
    val updateUrl: String = "",
    val download_url: String? = null
)

/** The update offered to the user. */
data class AppUpdateInfo(val version: Version? = null)
