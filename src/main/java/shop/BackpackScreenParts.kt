package shop

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import bindings.ActivityMyBackpackBinding
import com.star.cosmo.mine.ui.decoration.MyBackpackActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** One page per backpack tab (MyBackpackActivity.getTabTitles). */
class BackpackPagerAdapter(private val activity: MyBackpackActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.tabTitles.size

    override fun createFragment(position: Int): Fragment = BackpackPageFragment.newInstance(activity.tabTitles[position])
}

/** The backpack tabs' titles; a tap shows that tab's page. */
class BackpackTitleAdapter(private val activity: MyBackpackActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int = activity.tabTitles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
        text = activity.tabTitles[index]
        setNormalColor(Color.parseColor("#616161"))
        setSelectedColor(Color.parseColor("#212121"))
        setOnClickListener { (activity.getMBinding() as ActivityMyBackpackBinding).viewPager.currentItem = index }
    }

    override fun getIndicator(context: Context): IPagerIndicator? = null
}

/**
 * A backpack tab's page. The first commit has no page for the backpack's lists (gifts, fragments,
 * pretty numbers, owned decorations): this page shows the tab's name until they are written.
 */
class BackpackPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            text = requireArguments().getString(KEY_TITLE)
        }

    companion object {
        private const val KEY_TITLE = "title"

        fun newInstance(title: String): BackpackPageFragment =
            BackpackPageFragment().apply { arguments = Bundle().apply { putString(KEY_TITLE, title) } }
    }
}
