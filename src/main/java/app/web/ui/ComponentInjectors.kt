package app.web.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface WebActivityInjector {
    fun injectWebActivity()
}

interface WebDetailActivityInjector {
    fun injectWebDetailActivity()
}

