/*
 * Reuses the relationship layout for two tabs, visitors and footprints, through
 * VisitorsFansPagerAdapter and a TabLayoutMediator. It always opens on DEFAULT_TAB_INDEX (0),
 * selected without animation, and back simply finishes the screen.
 */
package com.star.cosmo.mine.ui.relationship

import app.ui.relation.HiltVisitorsBaseActivity
import app.ui.relation.PosterImageClickHandler
import app.ui.relation.VisitorsFansPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import databinding.MineActivityRelationshipBinding

/** Who visited the user and whom he visited (/module_mine/VisitorsActivity), one tab each. */
@Route(path = "/module_mine/VisitorsActivity")
class VisitorsActivity : HiltVisitorsBaseActivity<MineActivityRelationshipBinding, RelationshipViewModel>() {
    override fun createBinding(): MineActivityRelationshipBinding = MineActivityRelationshipBinding.inflate(layoutInflater)

    override fun initView(binding: MineActivityRelationshipBinding) {
        binding.ivBack.setOnClickListener { finish() }
        binding.viewPager.adapter = VisitorsFansPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, PosterImageClickHandler(arrayOf("访客", "足迹"))).attach()
        // Passing false selects the tab at once, without a scroll animation.
        binding.viewPager.setCurrentItem(DEFAULT_TAB_INDEX, false)
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
