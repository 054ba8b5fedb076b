package app.mine.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface MineFragmentInjector {
    fun injectMineFragment()
}

