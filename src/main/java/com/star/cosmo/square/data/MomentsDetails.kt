package com.star.cosmo.square.data

import userdata.UserDataManager

/**
 * A moment as the feed shows it. The flags are 1 for yes and 2 for no: alreadyThumbsupFlag
 * whether the reader liked it, alreadyAttentionFlag whether the reader follows its author.
 */
data class MomentsDetails(
    val momentsId: Int = 0,
    val userId: Int = 0,
    val content: String? = null,
    val images: List<String>? = null,
    var thumbsupNum: Int = 0,
    var commentNum: Int = 0,
    var alreadyThumbsupFlag: Int = 2,
    var alreadyAttentionFlag: Int = 2,
    val createTime: String? = null,
    val simpleUserInfo: SimpleUserInfo = SimpleUserInfo(),
) {
    /** The images to show, set from images by buildImageUrls. */
    @Transient
    var imageUrls: List<String> = emptyList()

    fun buildImageUrls() {
        imageUrls = images?.filter { it.isNotBlank() } ?: emptyList()
    }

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

    /** Flips whether the reader follows the author. */
    fun followUpdate() {
        alreadyAttentionFlag = if (alreadyAttentionFlag == 1) 2 else 1
    }

    /** Whether the logged-in user wrote it. */
    fun isMine(): Boolean = UserDataManager.getInstance().getLoginUser()?.userInfo?.user_id == userId
}

/** The author of a moment. */
data class SimpleUserInfo(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)
