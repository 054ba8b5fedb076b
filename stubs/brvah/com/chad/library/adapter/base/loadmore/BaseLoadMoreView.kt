// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.github.CymChad, not on Maven Central): the
// load-more footer's view kind that a list may set on its module. This stand-in draws its own
// footer text, so a set view only says which kind the list asked for.
package com.chad.library.adapter.base.loadmore

abstract class BaseLoadMoreView
