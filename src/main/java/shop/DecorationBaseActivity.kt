package shop

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import baseui.BaseActivity

/**
 * Base of the decoration screens: the binding inflateBinding makes is the content, then bindViews,
 * initData, initListener and loadData run in that order. The Hilt component gives the view models.
 */
abstract class DecorationBaseActivity : BaseActivity() {
    /** The binding inflateBinding made. */
    fun getMBinding(): ViewBinding = getBinding()

    abstract fun inflateBinding(): ViewBinding

    abstract fun bindViews(viewBinding: ViewBinding)

    abstract fun initListener()

    abstract fun loadData()

    /** Runs after bindViews (MyBackpackActivity's titles and pager setup). */
    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val created = inflateBinding()
        setContentBinding(created)
        bindViews(created)
        initData()
        initListener()
        loadData()
    }
}
