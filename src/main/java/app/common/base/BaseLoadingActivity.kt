/*
 * Base activity for screens that use a loading dialog. It keeps one lazily built loadingRef and
 * releases it in onDestroy. Before that, onDestroy clears private InputMethodManager fields that
 * still point at views of this activity's window. onResume logs the top of ActivityStack, and
 * initStatusBar adjusts window flags and makes the status bar transparent.
 */
package app.common.base

import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.AppContext
import com.star.cosmo.common.ktx.loadingDialog
import framework.BaseActivity
import lifecycle.ActivityStack
import viewmodel.BaseViewModel

abstract class BaseLoadingActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {
    /**
     * Built on first access. A screen that never showed loading still creates it here, because
     * onDestroy reads it.
     */
    val loadingRef by lazy { loadingDialog() }

    override fun onDestroy() {
        super.onDestroy()
        val context = AppContext.getContext()
        val inputMethodManager = AppContext.getContext().getSystemService("input_method") as InputMethodManager
        // Drop the input method manager's references to this window's views so the activity is not leaked
        val fields = arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
        for (field in fields) {
            try {
                val f = InputMethodManager::class.java.getDeclaredField(field)
                if (f != null) {
                    if (!f.isAccessible) {
                        f.isAccessible = true
                    }
                    val obj = f[inputMethodManager]
                    // Only views whose root is this window's decor root are cleared, so views held
                    // for another activity's window stay in place.
                    if (obj is View && obj.rootView == window.decorView.rootView) {
                        f[inputMethodManager] = null
                    }
                }
            } catch (t: Throwable) {
                // A field that does not exist on the running platform makes getDeclaredField
                // throw. The loop then skips that name and tries the others.
                continue
            }
        }
        loadingRef.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.d("ActivityLifecycle", "ActivityStack: ${ActivityStack.top()}")
    }

    override fun initStatusBar() {
        val window = window
        window.clearFlags(67108864)
        window.addFlags(Integer.MIN_VALUE)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 1280
        window.statusBarColor = Color.TRANSPARENT
        val window2 = this.window
        // The last systemUiVisibility bit is only added from API 23 on. Older versions keep the
        // flags set above.
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = window2.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or 0x2000
        }
    }
}
