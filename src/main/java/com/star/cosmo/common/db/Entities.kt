package com.star.cosmo.common.db

/** A message kept on the device (table XMessage). */
data class XMessage(
    val uid: Int = 0,
    val fromId: Int = 0,
    val toId: Int = 0,
    val businessType: Int = 0,
    val createTime: Long = 0,
    val remark: String = "",
    val attach: String = ""
)

/** A user's user center record as JSON, by user id (table UserCenter). */
data class UserCenter(val uid: Int = 0, val data: String = "")

interface XMessageDao {
    fun insertAll(vararg users: XMessage)
    fun delete(user: XMessage)
    fun getAll(): List<XMessage>
    fun loadAllByIds(userIds: IntArray): List<XMessage>
    fun loadXMessageByBusinessType(businessType: Int, limit: Int): List<XMessage>
}

interface UserCenterDao {
    fun insert(info: UserCenter)
    fun update(info: UserCenter)
    fun loadById(id: Int): UserCenter?
}
