package com.star.cosmo.mine.bean

/** A response without data (the mine module's own); the guild screens post Empty("") as a success signal. */
data class Empty(val value: String = "")

/**
 * The profile fields to change (v1/user/updatePersonalInfo); a null field is left as it is.
 * Positions as the callers pass them: 1 birthday, 3 city ("Province - City"), 8 sex, 11 birth year.
 */
data class UpdateUserInfoParam(
    val nickname: String? = null,
    val birthday: String? = null,
    val avatar: String? = null,
    val city: String? = null,
    val intro: String? = null,
    val voice: String? = null,
    val voice_duration: Int? = null,
    val photos: String? = null,
    val sex: Int? = null,
    val height: Int? = null,
    val constellation: String? = null,
    val birth_year: Int? = null
)

/** One privacy or notice switch of the user's profile settings: type and value 0/1. */
data class SettingBean(val type: Int = 0, val value: Int = 0)

/** The new avatar's URL. */
data class Avatar(val avatar: String? = null)

/** The new nickname. */
data class Nickname(val nickname: String? = null)

/** Counts of the user's relations. */
data class RelationStatistics(val follow_num: Int = 0, val fans_num: Int = 0, val friend_num: Int = 0, val visitor_num: Int = 0)

/** Whether a wallet password is set. */
data class IsSetPassword(val is_set: Int = 0)

/** Whether the user may transfer diamonds. */
data class IsWhiteList(val is_white: Int = 0)

/** The real-name check of the user. */
data class UserCertification(val status: Int = 0)

/** A face-check session. */
data class FaceAuthData(val faceId: String? = null)

/** A user the user follows. */
data class AttentionData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)

/** A friend of the user. */
data class ContactData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)

/** A fan of the user. */
data class FansData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null)

/** A visit to or by the user. */
data class VisitorData(val user_id: Int = 0, val nickname: String? = null, val avatar: String? = null, val time: Long = 0)

/** The gifts in the user's bag. */
data class GiftListBean(val list: List<Gift> = emptyList()) {
    /** One gift of the bag: gift_num of it held, price in diamonds. */
    data class Gift(
        val gift_id: Int = 0,
        val gift_name: String? = null,
        val gift_img: String? = null,
        val gift_num: Int = 0,
        val price: Int = 0,
    )
}

/** The items in the user's item bag. */
class BoxItemBean : ArrayList<BoxItemBean.Item>() {
    /** A backpack item: its name, image, count and price, and what merging it gives. */
    data class Item(
        val item_id: Int = 0,
        val item_name: String? = null,
        val item_img: String? = null,
        val item_num: Int = 0,
        val item_price: Int = 0,
        val item_merge_cfg: ItemMergeCfg? = null,
    ) {
        /** exchange_number items merge into one of exchange_name (its image and price). */
        data class ItemMergeCfg(
            val exchange_name: String? = null,
            val exchange_img: String? = null,
            val exchange_number: Int = 0,
            val exchange_price: Int = 0,
        )
    }
}

/** The box configs of a category. */
data class ConfigsByCategoryBean(val list: List<BoxConfig> = emptyList()) {
    /** One box of the category (BoxItemClickListener, BoxDescDialog): price in diamonds an opening. */
    data class BoxConfig(
        val id: Int = 0,
        val name: String? = null,
        val img: String? = null,
        val price: Int = 0,
        val desc: String? = null,
    )
}

/** The outcome of breaking items: the gifts they turned into. */
data class DecomposesBean(val list: List<Any> = emptyList(), val gift_list: List<Gift>? = null) {
    /** One returned gift: its name, image and count. */
    data class Gift(val gift_name: String? = null, val gift_img: String? = null, val gift_num: Int = 0)
}

/** The outcome of a box raffle. */
data class RaffleBean(
    val gift_list: List<com.star.cosmo.room.bean.Redemption.Gift>? = null,
    /** The prizes' total value in diamonds. */
    val diamond: Int = 0,
)
