package app.mine.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.star.cosmo.common.ktx.LoadingWeakReference
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the shop's pages: the view is createBinding()'s root, bindView sets it up; loadInitial
 * runs the first time the page is resumed (the pager's shown page), onLazyLoad each later time.
 * View models come from the Hilt component's factory.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(), GeneratedComponentManager<Any> {
    private var componentManager: FragmentComponentManager? = null
    private var binding: VB? = null
    private var loaded = false

    /** The host activity's loading dialog. */
    val hostActivity: LoadingWeakReference by lazy { LoadingWeakReference(requireActivity()) }

    val mBinding: VB get() = binding!!

    abstract fun createBinding(): VB

    abstract fun bindView(binding: VB)

    abstract fun loadInitial()

    abstract fun onLazyLoad()

    override fun generatedComponent(): Any =
        (componentManager ?: FragmentComponentManager(this).also { componentManager = it }).generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding().also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(mBinding)
    }

    override fun onResume() {
        super.onResume()
        if (loaded) {
            onLazyLoad()
        } else {
            loaded = true
            loadInitial()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
        hostActivity.dismiss()
    }
}
