package userdata

/** The app's session, as the screens read it. */
object UserStore {
    @JvmStatic
    val session: UserSession get() = UserSession.instance
}
