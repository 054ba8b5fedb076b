package com.star.cosmo.square.data

/** One page of a moment's comments. */
class CommentListData
