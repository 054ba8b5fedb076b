package account.bean

/** The login answer: the session token and the user it belongs to. */
data class LoginData(val token: String = "", val user_id: Int = 0, val mobile: String = "")
