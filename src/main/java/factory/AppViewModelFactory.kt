package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Creates the app's view models from the view-model component's providers, keyed by class name. */
class AppViewModelFactory(private val providers: Map<String, Provider<ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass.name]
            ?: throw IllegalArgumentException("Unknown view model " + modelClass.name)
        return provider.get() as T
    }
}
