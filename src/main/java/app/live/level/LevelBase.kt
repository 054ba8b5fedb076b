package app.live.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.star.cosmo.business.data.LiveLevelData
import com.star.cosmo.business.data.UserLevelData
import container.AppContainer
import databinding.LiveLevelBinding

/**
 * Base of the level pages: createBinding makes the view, initView sets it up, then onEmpty loads
 * the page. View models come from the app's view-model factory.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    abstract fun createBinding(): VB

    abstract fun VB.initView()

    /** Loads the page; called once its view is made. */
    open fun onEmpty() {}

    /** Loads the page again after an error. */
    open fun onRetry() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initView()
        onEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppContainer.instance.factory
}

/** Base of the host-level page: the binding, then its listeners, then the level is loaded. */
abstract class BaseLiveLevelFragment : Fragment() {
    lateinit var mBinding: LiveLevelBinding

    abstract fun createBinding(): LiveLevelBinding

    abstract fun LiveLevelBinding.configureBinding()

    abstract fun initListeners()

    abstract fun loadLiveLevel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = createBinding()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.configureBinding()
        initListeners()
        loadLiveLevel()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppContainer.instance.factory
}

/** Wealth levels from the lowest up. */
class LevelComparator : Comparator<UserLevelData> {
    override fun compare(a: UserLevelData, b: UserLevelData): Int = a.userLevel.compareTo(b.userLevel)
}

/** Host levels from the lowest up. */
class LiveLevelComparator : Comparator<LiveLevelData> {
    override fun compare(a: LiveLevelData, b: LiveLevelData): Int = a.liveLevel.compareTo(b.liveLevel)
}
