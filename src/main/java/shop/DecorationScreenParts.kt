/*
 * Wires the decoration shop screen's tabs. The pager and title adapters both take their size from
 * DecorationActivity.tabTitles, and a title tap moves the activity's ViewPager2. The page callback
 * writes the selected tab's title into the view model, so titles, pages and selection line up by
 * index. The back listener acts only for action 0.
 */
package shop

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.mine.shop.DecorationGoodsFragment
import bindings.ActivityDecorationBinding
import com.star.cosmo.mine.ui.decoration.DecorationActivity
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** The toolbar's back: action 0 closes the screen. */
class BackClickListener(private val activity: DecorationActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) activity.finish()
    }
}

/** One goods page per tab; tab i lists goods type i + 1. */
class DecorationPagerAdapter(private val activity: DecorationActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.tabTitles.size

    /**
     * position + 1 gives goods types counting from 1, so tab 0 lists type 1 and tab 3 lists type
     * 4.
     */
    override fun createFragment(position: Int): Fragment = DecorationGoodsFragment.Companion.newInstance(position + 1)
}

/** The tabs' titles; a tap shows that tab's page. */
class DecorationTitleAdapter(private val activity: DecorationActivity) : CommonNavigatorAdapter() {
    override fun getCount(): Int = activity.tabTitles.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
        text = activity.tabTitles[index]
        setNormalColor(Color.parseColor("#616161"))
        setSelectedColor(Color.parseColor("#212121"))
        // Sets the page directly on the activity's pager binding, by the same index as the title.
        setOnClickListener { DecorationActivity.bindingOf(activity).viewPager.currentItem = index }
    }

    /**
     * No indicator; only the title colours mark the selection.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null
}

/** Keeps the shown tab's title as the view model's selected item. */
class DecorationPageCallback(private val activity: DecorationActivity) : ViewPager2.OnPageChangeCallback() {
    /**
     * The cast requires the activity's view model to be a DecorationViewModel. position indexes
     * tabTitles, whose size is also the pager's item count.
     */
    override fun onPageSelected(position: Int) {
        (activity.viewModel.value as DecorationViewModel).selectedItem.value = activity.tabTitles[position]
    }
}
