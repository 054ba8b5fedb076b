package app.business.detail

/** Injection points of the screens in this package, implemented by the app/di components. */
interface BusinessDetailActivityInjector {
    fun injectBusinessDetailActivity()
}

interface BusinessDetailFragmentInjector {
    fun injectBusinessDetailFragment()
}

interface BusinessEditFragmentInjector {
    fun injectBusinessEditFragment()
}

