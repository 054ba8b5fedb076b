package com.star.cosmo.square.data

import com.star.cosmo.common.ktx.Navi

/** The square's banners, in the order the server sends them. */
class BannerList : ArrayList<BannerListItem>()

/** A banner: its image and where a tap goes. */
data class BannerListItem(val id: Int = 0, val img_url: String? = null, val navi: Navi = Navi())
