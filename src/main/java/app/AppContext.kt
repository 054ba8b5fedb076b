package app

import android.content.Context

/** The application context, set once by the application at start. */
class AppContext {
    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun init(context: Context) {
            this.context = context.applicationContext ?: context
        }

        @JvmStatic
        fun getContext(): Context = context
    }
}
