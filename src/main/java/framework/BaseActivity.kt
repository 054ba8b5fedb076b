package framework

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import lifecycle.ActivityStack
import viewmodel.BaseViewModel

/** Base of the screens with a view binding and a view model: sets the status bar, tracks the stack. */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.push(this)
        initStatusBar()
    }

    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }

    open fun initStatusBar() {}
}
