package app.di

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import framework.BaseFragment
import viewmodel.BaseViewModel

/**
 * Base of the new fragments with view models, as Hilt's generated fragment bases are: the fragment
 * component comes from its activity's component (a HiltActivity), view models from the
 * component's factories.
 */
abstract class HiltFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
