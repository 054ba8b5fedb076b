package app.wallet

/** Injection points of the screens in this package, implemented by the app/di components. */
interface WalletActivityInjector {
    fun injectWalletActivity()
}

interface WalletDetailActivityInjector {
    fun injectWalletDetailActivity()
}

interface WalletListActivityInjector {
    fun injectWalletListActivity()
}

