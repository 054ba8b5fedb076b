package com.star.cosmo.common.view

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView

/** The app's load-more footer for paged lists. */
class CustomLoadMoreView : BaseLoadMoreView()
