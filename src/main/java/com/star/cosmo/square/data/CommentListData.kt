package com.star.cosmo.square.data

/** One page of a moment's comments, oldest first, and how many the moment has. */
data class CommentListData(val commentList: List<Comment>? = null, val total: Int = 0)

/**
 * A comment of a moment. destUserId/parentId are the user and comment it answers (0 for none);
 * alreadyThumbsupFlag is 1 when the reader liked it, else 2.
 */
data class Comment(
    val commentId: Int = 0,
    val momentsId: Int = 0,
    val userId: Int = 0,
    val userNikename: String? = null,
    val avatar: String? = null,
    val content: String? = null,
    val destUserId: Int = 0,
    val destNikename: String? = null,
    val parentId: Int = 0,
    var thumbsupNum: Int = 0,
    var alreadyThumbsupFlag: Int = 2,
    val createTime: String? = null,
) {
    /** Flips the reader's like and its count. */
    fun thumbsupUpdate() {
        if (alreadyThumbsupFlag == 1) {
            alreadyThumbsupFlag = 2
            thumbsupNum = maxOf(0, thumbsupNum - 1)
        } else {
            alreadyThumbsupFlag = 1
            thumbsupNum++
        }
    }
}

/** A new comment on moments_id, answering dest_user_id's comment parent_id (0 and 0 for none). */
data class PublishCommentParam(
    val content: String = "",
    val moments_id: Int = 0,
    val dest_user_id: Int = 0,
    val parent_id: Int = 0,
)
