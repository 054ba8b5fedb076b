package app.search.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface SearchActivityInjector {
    fun injectSearchActivity()
}

