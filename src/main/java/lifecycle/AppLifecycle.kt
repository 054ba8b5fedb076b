package lifecycle

import android.app.Application
import android.content.Context

/** Hooks of a module into the application's lifecycle. */
interface AppLifecycle {
    fun onAttachBaseContext(context: Context)
    fun onCreate(application: Application)
    fun onTerminate(application: Application)
    fun initByBackstage()
    fun initByFrontDesk(): List<() -> String>
}
