package com.star.cosmo.business.data

/** One wealth level: the spending it takes. */
data class UserLevelData(val userLevel: Int = 0, val spending: Long = 0)

/** The user's wealth level (me) and the table of levels (list), from v1/user/userLevel. */
data class UserLevel(val me: UserLevelData = UserLevelData(), val list: List<UserLevelData> = emptyList())

/** One host level: the income it takes. */
data class LiveLevelData(val liveLevel: Int = 0, val income: Long = 0, val rankImg: String = "")

/** The user's host level (me) and the table of levels (list), from v1/user/liveLevel. */
data class LiveLevel(val me: LiveLevelData = LiveLevelData(), val list: List<LiveLevelData> = emptyList())

/** The user's noble grade: 0 none; name and the day it ends. */
data class NobleGrade(val grade: Int = 0, val name: String? = null, val expire_time: Long = 0)

/** A pretty number on sale. */
data class PrettyNumberData(val id: Int = 0, val number: String? = null, val price: Int = 0)

/** A pretty number the user owns; in_use 1 while it is the user's number. */
data class MyPrettyNumberData(val id: Int = 0, val number: String? = null, val in_use: Int = 0)
