package app.splash.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface SplashActivityInjector {
    fun injectSplashActivity()
}

