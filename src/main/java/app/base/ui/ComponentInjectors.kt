package app.base.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface BaseActivityInjector {
    fun injectBaseActivity()
}

interface BaseFragmentInjector {
    fun injectBaseFragment()
}

