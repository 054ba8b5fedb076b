package com.star.cosmo.square.data

/** A page of the moments feed: page from 1, size rows; userId 0 for everyone's moments, else one author's. */
data class MomentListParam(val page: Int = 1, val size: Int = 20, val userId: Int = 0)

/** Follow (status 1) or unfollow (status 2) the user. */
data class AddAttentionParam(val status: Int = 1, val attention_id: Int = 0)

/** Like (status 1) or unlike (status 2) the moment. */
data class ThumbsupParam(val moments_id: Int = 0, val status: Int = 1)

/** Like (status 1) or unlike (status 2) a comment of a moment. */
data class CommentLikeParam(val comment_id: Int = 0, val moments_id: Int = 0, val status: Int = 1)

/**
 * A change to a moment that other screens apply: eventId 1 a like (any is the MomentsDetails),
 * 3 a follow (any is the MomentsDetails), 4 a follow from elsewhere (any is a Pair of user id and
 * follow flag).
 */
data class SquareEvent(val eventId: Int = 0, val momentsId: Int = 0, val any: Any? = null)

/** A new moment of the reader: its text and the URLs of its uploaded images. */
data class PublishMomentParam(val content: String = "", val images: List<String> = emptyList())
