package app.message.interaction

/** Injection points of the screens in this package, implemented by the app/di components. */
interface InteractionActivityInjector {
    fun injectInteractionActivity()
}

