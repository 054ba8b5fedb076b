package app.message.notice

/** Injection points of the screens in this package, implemented by the app/di components. */
interface NoticeActivityInjector {
    fun injectNoticeActivity()
}

