/*
 * Builds, once, an AppViewModelFactory from the Hilt view-model provider map of the application
 * component. instance is a single AppContainer, created lazily.
 */
package container

import app.AppContext
import app.di.ActivityRetainedComponentImpl
import app.di.AppComponentImpl
import app.di.ViewModelFactoryComponent
import dagger.hilt.internal.GeneratedComponentManager
import factory.AppViewModelFactory
import javax.inject.Provider
import androidx.lifecycle.ViewModel

/** Hands out the view-model factory built from the application component. */
class AppContainer private constructor() {
    val factory: AppViewModelFactory by lazy {
        // The application context must be Hilt's component manager, or this cast throws on the
        // first read of factory.
        val app = (AppContext.getContext() as GeneratedComponentManager<*>).generatedComponent() as AppComponentImpl
        @Suppress("UNCHECKED_CAST")
        val providers = ViewModelFactoryComponent(app, ActivityRetainedComponentImpl(app)).hiltViewModelMap
            as Map<String, Provider<ViewModel>>
        AppViewModelFactory(providers)
    }

    companion object {
        @JvmStatic
        val instance: AppContainer by lazy { AppContainer() }
    }
}
