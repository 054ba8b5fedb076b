package message

/** A user with an entry decoration came in: his name and the decoration's animation (posted on EventBus). */
data class DecorationNotice(val userName: String = "", val animationPath: String = "")
