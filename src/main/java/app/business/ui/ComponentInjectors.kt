package app.business.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface BusinessActivityInjector {
    fun injectBusinessActivity()
}

