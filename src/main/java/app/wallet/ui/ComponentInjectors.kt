package app.wallet.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface WalletFragmentInjector {
    fun injectWalletFragment()
}

