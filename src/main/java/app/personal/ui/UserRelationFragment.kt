package app.personal.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.star.cosmo.common.bean.UserCenterData

/** A user's CP relation entry: a tap opens his relations (FragmentClickListener case 0). */
class UserRelationFragment : Fragment() {
    /** The user whose relations the entry opens. */
    var userData: UserCenterData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            text = "CP"
            setOnClickListener(FragmentClickListener(this@UserRelationFragment, 0))
        }
}
