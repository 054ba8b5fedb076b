package com.star.cosmo.mine.bean

/** One entry of the decoration shop's index (v1/goods/index). */
class DecorationItem
