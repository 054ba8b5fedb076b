package account.bean

/** The bind-mobile answer: the mobile now bound to the user. */
data class BindMobileResult(val mobile: String = "")
