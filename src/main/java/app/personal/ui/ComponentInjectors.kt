package app.personal.ui

/** Injection points of the screens in this package, implemented by the app/di components. */
interface PersonalActivityInjector {
    fun injectPersonalActivity()
}

interface PersonalDetailActivityInjector {
    fun injectPersonalDetailActivity()
}

interface PersonalFragmentInjector {
    fun injectPersonalFragment()
}


interface ProfileFragmentInjector {
    fun inject()
}
