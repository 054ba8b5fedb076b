package com.star.cosmo.square.data

/**
 * A comment on a moment. alreadyThumbsupFlag is 1 when the reader liked it and 2 when not, as
 * the moments' flags are.
 */
data class Comment(
    val commentId: Int = 0,
    val momentsId: Int = 0,
    val userId: Int = 0,
    val userNikename: String? = null,
    val avatar: String? = null,
    val content: String? = null,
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
            thumbsupNum += 1
        }
    }
}
