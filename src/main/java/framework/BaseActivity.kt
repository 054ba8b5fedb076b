package framework

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import lifecycle.ActivityStack
import viewmodel.BaseViewModel

/**
 * Base of the app's screens: shows the binding that createBinding() makes, then lets the screen
 * set up its views and observe its view models. VM names the screen's main view model type.
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: VB
        private set

    abstract fun createBinding(): VB

    open fun initStatusBar() {}

    open fun initView(binding: VB) {}

    open fun observeData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.push(this)
        initStatusBar()
        binding = createBinding()
        setContentView(binding.root)
        initView(binding)
        observeData()
    }

    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }
}
