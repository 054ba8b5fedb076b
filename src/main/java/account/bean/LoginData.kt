package account.bean

/** The login answer: the session token and the user it belongs to; is_new 1 when this login made the account. */
data class LoginData(val token: String = "", val user_id: Int = 0, val mobile: String = "", val is_new: Int = 0)
