package app.layout

/** Injection points of the screens in this package, implemented by the app/di components. */
interface LayoutActivityInjector {
    fun injectLayoutActivity()
}

interface LayoutDetailFragmentInjector {
    fun injectLayoutDetailFragment()
}

interface LayoutEditFragmentInjector {
    fun injectLayoutEditFragment()
}

interface LayoutFragmentInjector {
    fun injectLayoutFragment()
}

interface LayoutListFragmentInjector {
    fun injectLayoutListFragment()
}

