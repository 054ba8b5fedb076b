package fragment

import androidx.viewbinding.ViewBinding
import app.di.HiltFragment
import viewmodel.BaseViewModel

/**
 * Base of the message pages: the view is createBinding()'s root; then initView, observeData and
 * loadData run in that order.
 */
abstract class BaseMessageFragment : HiltFragment<ViewBinding, BaseViewModel>() {
    abstract fun initView(viewBinding: ViewBinding)

    abstract fun observeData()

    abstract fun loadData()

    override fun ViewBinding.initViews() {
        initView(this)
    }

    override fun observeViewModel() {
        observeData()
    }

    override fun loadInitialData() {
        loadData()
    }
}
