package com.star.cosmo.square.data

/** The square's banners, in the order the server sends them. */
class BannerList : ArrayList<Any>()
