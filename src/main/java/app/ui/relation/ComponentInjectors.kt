package app.ui.relation

/** Injection points of the screens in this package, implemented by the app/di components. */
interface RelationActivityInjector {
    fun injectRelationActivity()
}

interface RelationDetailFragmentInjector {
    fun injectRelationDetailFragment()
}

interface RelationEditFragmentInjector {
    fun injectRelationEditFragment()
}

interface RelationFragmentInjector {
    fun injectRelationFragment()
}

interface RelationListFragmentInjector {
    fun injectRelationListFragment()
}

