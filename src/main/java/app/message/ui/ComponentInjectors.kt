package app.message.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface MessageActivityInjector {
    fun injectMessageActivity()
}

interface MessageFragmentInjector {
    fun injectMessageFragment()
}

