package app.room.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.personal.ui.NavClickListener
import com.star.cosmo.room.bean.GiftListBean
import main.ui.ClickDispatcher

/**
 * The room pager's media page: its pick entry asks for the media permissions (NavClickListener
 * case 3), its gift entry opens the gift panel (main.ui.ClickDispatcher case 2), whose pick comes
 * back through ResultCallback.
 */
class MediaPickerFragment : Fragment() {
    /** The gift picked on the panel, if any. */
    var pickedGift: GiftListBean.GiftListBeanItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = "选择图片"
                setOnClickListener(NavClickListener(this@MediaPickerFragment, 3))
            })
            addView(TextView(context).apply {
                text = "礼物"
                setOnClickListener(ClickDispatcher(this@MediaPickerFragment, 2))
            })
        }

    /** The gift panel's answer: the picked gift goes to the fragment. */
    class ResultCallback(private val fragment: MediaPickerFragment) : (GiftListBean.GiftListBeanItem?) -> Unit {
        override fun invoke(gift: GiftListBean.GiftListBeanItem?) {
            fragment.pickedGift = gift
        }
    }

    companion object {
        const val INIT_MARKER = 0

        @JvmStatic
        fun newInstance() = MediaPickerFragment()
    }
}
