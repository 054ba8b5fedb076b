package com.star.cosmo.common.bean

/** The envelope of every server answer: code 200 is success, msg the message, data the payload. */
data class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
