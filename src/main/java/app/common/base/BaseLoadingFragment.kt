/*
 * Fragment counterpart of the loading base activity. The lazily built loadingRef is released in
 * onDestroyView, so it follows the view's lifecycle rather than the fragment's.
 */
package app.common.base

import androidx.viewbinding.ViewBinding
import com.star.cosmo.common.ktx.loadingDialog
import framework.BaseFragment
import viewmodel.BaseViewModel

abstract class BaseLoadingFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {
    val loadingRef by lazy { loadingDialog() }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingRef.onDestroy()
    }
}
