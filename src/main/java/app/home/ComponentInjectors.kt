package app.home

/** Injection points of the screens in this package, implemented by the app/di components. */
interface HomeDetailFragmentInjector {
    fun injectHomeDetailFragment()
}

interface HomeEditFragmentInjector {
    fun injectHomeEditFragment()
}

interface HomeFragmentInjector {
    fun injectHomeFragment()
}

interface HomeListFragmentInjector {
    fun injectHomeListFragment()
}


/** MainFragment's injection point (HiltVbVmFragmentA), implemented by the app/di fragment component. */
interface MainFragmentInjector {
    fun inject()
}
