package app.square.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface SquareActivityInjector {
    fun injectSquareActivity()
}

interface SquareDetailActivityInjector {
    fun injectSquareDetailActivity()
}

interface SquareDetailFragmentInjector {
    fun injectSquareDetailFragment()
}

interface SquareFragmentInjector {
    fun injectSquareFragment()
}

