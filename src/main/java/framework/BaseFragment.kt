package framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import annotations.RegisterEventBus
import org.greenrobot.eventbus.EventBus
import viewmodel.BaseViewModel

/**
 * Base of the fragments with a view binding and a view model: the view is createBinding()'s root;
 * once it exists initViews, observeViewModel and loadInitialData run in that order. A fragment
 * class marked @RegisterEventBus receives EventBus events while it exists.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    /** The binding, set in onCreateView. */
    lateinit var binding: VB

    val mBinding: VB get() = binding

    abstract fun createBinding(): VB

    open fun VB.initViews() {}

    open fun observeViewModel() {}

    open fun loadInitialData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (generateSequence<Class<*>>(javaClass) { it.superclass }.any { it.isAnnotationPresent(RegisterEventBus::class.java) } &&
            !EventBus.getDefault().isRegistered(this)
        ) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created = createBinding()
        binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.initViews()
        observeViewModel()
        loadInitialData()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
