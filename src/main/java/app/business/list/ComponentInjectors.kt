package app.business.list

/** Injection points of the screens in this package, implemented by the app/di components. */
interface BusinessFragmentInjector {
    fun injectBusinessFragment()
}

interface BusinessListActivityInjector {
    fun injectBusinessListActivity()
}

interface BusinessListFragmentInjector {
    fun injectBusinessListFragment()
}

