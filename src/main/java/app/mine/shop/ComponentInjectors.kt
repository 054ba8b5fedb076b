package app.mine.shop

/** Injection points of the screens in this package, implemented by the app/di components. */
interface ShopActivityInjector {
    fun injectShopActivity()
}

interface ShopDetailActivityInjector {
    fun injectShopDetailActivity()
}

interface ShopDetailFragmentInjector {
    fun injectShopDetailFragment()
}

interface ShopEditFragmentInjector {
    fun injectShopEditFragment()
}

interface ShopFragmentInjector {
    fun injectShopFragment()
}

interface ShopListFragmentInjector {
    fun injectShopListFragment()
}

