package app.wallet.recharge

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The base of the wallet's recharge sheet: a bottom sheet whose view models come from the hosting
 * activity's (Hilt) factory, as the activity's own do.
 */
open class BaseDialogFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
