package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's record as the user center keeps it: profile, levels, the rooms he is live in and
 * whether the reader follows him (attention 0 no, 10 follows, 20 both follow each other).
 */
data class UserCenterData(
    val user_id: Int = 0,
    val nickname: String? = null,
    val avatar: String? = null,
    /** The photo wall: image URLs joined by commas. */
    val album: String? = null,
    @SerializedName("user_number") val userNumber: String? = null,
    @SerializedName("is_pretty_number") val isPrettyNumber: Int = 0,
    @SerializedName("is_online") val isOnline: Int = 0,
    var attention: Int = 0,
    val sex: Int = 0,
    val age: Int = 0,
    @SerializedName("live_level") val liveLevel: Int = 0,
    @SerializedName("user_level") val userLevel: Int = 0,
    @SerializedName("live_level_active") val liveLevelActive: Boolean = false,
    @SerializedName("user_level_active") val userLevelActive: Boolean = false,
    @SerializedName("noble_level") val nobleLevel: Int = 0,
    @SerializedName("noble_end_time") val nobleEndTime: Long = 0,
    /** Seconds since the epoch. */
    @SerializedName("create_time") val createTime: Long = 0,
    val room: List<Room>? = null,
) {
    /** The photo wall the page shows, built from album and avatar. */
    @Transient
    var albums: List<Album>? = null

    val userId: Int get() = user_id

    val isAttention: Boolean get() = attention != 0

    /** Flips the follow state ahead of the server's answer. */
    fun updateAttention() {
        attention = if (attention == 0) 10 else 0
    }

    /** A room of the user; inRoomStatus 1 while he is in it. */
    data class Room(val room_id: Int = 0, val inRoomStatus: Int = 0)
}

/** One image of a user's photo wall. */
data class Album(val url: String? = null)
