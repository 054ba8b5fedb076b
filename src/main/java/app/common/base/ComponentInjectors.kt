package app.common.base

/** Injection points of the screens in this package, implemented by the app/di components. */
interface CommonActivityInjector {
    fun injectCommonActivity()
}

interface Refreshable {
    fun refresh()
}

