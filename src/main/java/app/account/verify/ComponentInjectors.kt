package app.account.verify

/** Injection points of the screens in this package, implemented by the app/di components. */
interface VerifyActivityInjector {
    fun injectVerifyActivity()
}

