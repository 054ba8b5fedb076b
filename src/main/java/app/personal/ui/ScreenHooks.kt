package app.personal.ui

/**
 * The hooks of the screens on this package's Hilt activity bases: the base shows inflateBinding's
 * view, then runs setupViews on it, observeViewModels and requestInitialData.
 */
interface ScreenHooks<VB> {
    fun inflateBinding(): VB

    fun VB.setupViews()

    fun observeViewModels()

    fun requestInitialData()
}
