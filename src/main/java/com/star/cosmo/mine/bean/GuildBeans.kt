package com.star.cosmo.mine.bean

/** The user's own guild (v1/guild/myGuildInfo); role 1 is the guild head. */
data class MyGuildItem(
    val guildId: Int = 0,
    val guildName: String = "",
    val guildNumber: Int = 0,
    val headId: Int = 0,
    val role: Int = 0,
    val memberNum: Int = 0,
    val intro: String = ""
)

/** A guild of the guild square. */
data class GuildItem(
    val guildId: Int = 0,
    val guildName: String = "",
    val guildNumber: Int = 0,
    val memberNum: Int = 0,
    val intro: String = ""
)

/** A page of the guild square (v1/guild/listGuildSquare). */
data class GuildEntity(val list: List<GuildItem> = emptyList(), val total: Int = 0)

/** The guild square's page request. */
data class SquareGuildListParam(val page: Int = 1, val page_size: Int = 20, val keyword: String = "")

/** An application to create a guild (v1/guild/applyCreateGuild). */
data class ApplyGuildParam(val guild_name: String = "", val intro: String = "")

/** A page of a guild list answer. */
data class GuildDataEntity<T>(val list: List<T> = emptyList(), val total: Int = 0)

/** A user's application to join the guild; status 0 waiting, 1 accepted, 2 refused. */
data class ApplyGuildItem(
    val id: Int = 0,
    val userId: Int = 0,
    val nickname: String = "",
    val status: Int = 0,
    val time: Long = 0
)

/** A notice of the guild. */
data class GuildFeedback(val id: Int = 0, val title: String = "", val content: String = "", val time: Long = 0)

/** A member of the guild; permitPrivateChat 1 lets guild members chat with them privately. */
data class GuildMemberInfo(
    val userId: Int = 0,
    val userNumber: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val role: Int = 0,
    var permitPrivateChat: Int = 0
) {
    /** Switches the private chat permission. */
    fun updateChat() {
        permitPrivateChat = if (permitPrivateChat == 1) 0 else 1
    }
}

/** A page of the guild's members (v1/guild/listGuildMember). */
data class GuildMemberData(val list: List<GuildMemberInfo> = emptyList(), val total: Int = 0)

/** The guild's gift flow over a time range (v1/guild/getGuildStat). */
data class GuildStatistics(val totalValue: Long = 0, val giftCount: Int = 0, val memberNum: Int = 0)

/** What leaving the guild at once costs (v1/guild/getForceExitGuildFee). */
data class ForceExitGuildFeeData(val fee: Int = 0, val balance: Int = 0)

/** A room category a guild room may take. */
data class RoomType(val id: Int = 0, val name: String = "")

/** The categories open to the guild's rooms (v1/guild/validRoomCategory). */
data class RoomTypeWrapper(val list: List<RoomType> = emptyList())
