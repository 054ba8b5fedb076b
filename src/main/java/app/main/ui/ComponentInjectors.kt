package app.main.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface MainActivityInjector {
    fun injectMainActivity()
}

interface MainDetailActivityInjector {
    fun injectMainDetailActivity()
}

