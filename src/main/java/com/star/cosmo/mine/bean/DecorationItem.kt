package com.star.cosmo.mine.bean

import com.star.cosmo.common.bean.GoodsItem

/** One entry of the decoration shop's index (v1/goods/index): a goods item. */
class DecorationItem : GoodsItem()
