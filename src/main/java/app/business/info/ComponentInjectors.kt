package app.business.info

/** Injection points of the screens in this package, implemented by the app/di components. */
interface BusinessInfoActivityInjector {
    fun injectBusinessInfoActivity()
}

